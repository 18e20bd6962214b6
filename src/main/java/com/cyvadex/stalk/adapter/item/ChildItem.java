/*
 * Node that holds an HTML title string and a child list as passed, starting collapsed.
 * MultiTypeAdapter gives it view type 2, so HtmlProvider renders its title.
 */
package com.cyvadex.stalk.adapter.item;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ChildItem extends BaseExpandNode {

    private List<BaseNode> children;
    private String title;

    public ChildItem(List<BaseNode> children, String title) {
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
