package com.cyvadex.stalk.adapter;

import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.g.b.b_2;
import com.cyvadex.stalk.adapter.item.ArrowProvider;
import com.cyvadex.stalk.adapter.item.ChildItem;
import com.cyvadex.stalk.adapter.item.HtmlProvider;
import com.cyvadex.stalk.adapter.item.ParentItem;

import java.util.List;

public class MultiTypeAdapter extends a_2 {
    public MultiTypeAdapter() {
        super();
        //添加树状item类型
        a(new ArrowProvider());
        a(new HtmlProvider());
    }

    @Override
    protected int a(List<? extends b_2> data, int position) {
        b_2 baseNode = data.get(position);
        if (baseNode instanceof ParentItem) {
            return 1;
        } else if (baseNode instanceof ChildItem) {
            return 2;
        }
        return -1;
    }
}
