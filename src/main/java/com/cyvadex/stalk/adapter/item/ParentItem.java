package com.cyvadex.stalk.adapter.item;

import com.chad.library.adapter.base.g.b.a_2;
import com.chad.library.adapter.base.g.b.b_2;

import java.util.List;

public class ParentItem extends a_2 {
    private List<b_2> children;
    private String title;

    /**
     * The children list is held as passed, not copied. a() returns that same list.
     */
    public ParentItem(List<b_2> children, String title) {
        this.children = children;
        this.title = title;
        // initially collapsed
        a(false);
    }

    @Override
    public List<b_2> a() {
        return children;
    }

    public String getTitle() {
        return title;
    }
}
