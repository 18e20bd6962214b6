package com.cyvadex.stalk.adapter.item;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.g.b.b_2;
import com.chad.library.adapter.base.provider.a_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvadex.stalk.R;

public class HtmlProvider extends a_2 {

    @Override
    public void c(BaseViewHolder helper, View view, b_2 data, int position) {

    }

    @Override
    public void a(BaseViewHolder helper, b_2 item) {
        // The title is parsed as HTML markup, not shown as plain text.
        helper.setText(R.id.html_content, Html.fromHtml(((ChildItem) item).getTitle()));
    }

    @Override
    public int e() {
        return R.layout.item_child;
    }

    @Override
    public int d() {
        // Must equal the type MultiTypeAdapter returns for ChildItem.
        return 2;
    }
}
