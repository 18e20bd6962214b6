/*
 * Renders ParentItem rows (view type 1, layout item_parent) as a title plus an arrow image whose
 * rotation shows the expanded state. A click toggles the node through the adapter with payload
 * 110. The payload convert overload then animates the arrow to its new angle, while a full bind
 * only snaps it.
 */
package com.cyvadex.stalk.adapter.item;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import butterknife.R;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArrowProvider extends BaseNodeProvider {

    /**
     * With expand false, the arrow snaps to its current angle: 180 when isExpanded() is true, else 0. With
     * expand true, it animates toward that angle, decelerating.
     */
    private void rotateArrow(BaseViewHolder helper, BaseNode item, boolean expand) {
        // The cast relies on MultiTypeAdapter sending only ParentItem nodes to type 1.
        ParentItem parentItem = (ParentItem) item;
        ImageView imageView = helper.getView(com.cyvadex.stalk.R.id.arrow);
        float v = 0f;
        if (parentItem.isExpanded()) {
            v = 180f;
            if (!expand) {
                imageView.setRotation(v);
                return;
            }
        } else {
            v = 0f;
            if (!expand) {
                imageView.setRotation(v);
                return;
            }
        }
        // Reached only when expand is true. The arrow turns over 200 ms toward v, for example from
        // 0 to 180 right after expanding.
        ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(v).start();
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // toggle this node; payload 110 triggers the arrow animation
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // R.id.title comes from the imported butterknife.R, while arrow and the layout are taken
        // from com.cyvadex.stalk.R.
        helper.setText(R.id.title, ((ParentItem) item).getTitle());
        rotateArrow(helper, item, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Payloads other than the Integer 110 are ignored. No full rebind happens in this
        // overload, so the title keeps its last value.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (Integer) payload == 110) {
                rotateArrow(helper, item, true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.cyvadex.stalk.R.layout.item_parent;
    }

    @Override
    public int getItemViewType() {
        // Must match what MultiTypeAdapter.getItemType returns for ParentItem.
        return 1;
    }
}
