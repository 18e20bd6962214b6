/*
 * Renders ChildItem rows (view type 2, layout item_child) by parsing the node's title as HTML into
 * the html_content view. Clicks do nothing.
 */
package com.cyvadex.stalk.adapter.item;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvadex.stalk.R;

public class HtmlProvider extends BaseNodeProvider {

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // Html.fromHtml turns markup into styled text, so a title "<b>x</b>" shows a bold x.
        helper.setText(R.id.html_content, Html.fromHtml(((ChildItem) item).getTitle()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_child;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }
}
