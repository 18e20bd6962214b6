/*
 * Drives a two-level expandable list. getItemType maps ParentItem rows to view type 1 and
 * ChildItem rows to type 2, and each type selects the provider whose getItemViewType returns the
 * same number: ArrowProvider for 1 and HtmlProvider for 2.
 */
package com.cyvadex.stalk.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cyvadex.stalk.adapter.item.ArrowProvider;
import com.cyvadex.stalk.adapter.item.ChildItem;
import com.cyvadex.stalk.adapter.item.HtmlProvider;
import com.cyvadex.stalk.adapter.item.ParentItem;

import java.util.List;

public class MultiTypeAdapter extends BaseNodeAdapter {
    public MultiTypeAdapter() {
        super();
        //添加树状item类型
        addNodeProvider(new ArrowProvider());
        addNodeProvider(new HtmlProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof ParentItem) {
            return 1;
        } else if (baseNode instanceof ChildItem) {
            return 2;
        }
        // Any other node yields -1, which neither registered provider claims.
        return -1;
    }
}
