package com.cyvadex.stalk.adapter.item;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ParentItem extends BaseExpandNode {
    private List<BaseNode> children;
    private String title;

    /**
     * The children list is held as passed, not copied. getChildNode() returns that same list.
     */
    public ParentItem(List<BaseNode> children, String title) {
        this.children = children;
        this.title = title;
        // initially collapsed
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }

    public String getTitle() {
        return title;
    }
}
