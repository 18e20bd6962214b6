// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.PopupList: a small popup menu shown at a
// long-pressed view; the listener first decides whether it shows, then gets the chosen entry.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAdapter;

import java.util.List;

public class PopupList {
    private final Context mContext;
    private PopupWindow mPopupWindow;

    public interface PopupListListener {
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int position);
    }

    public PopupList(Context context) {
        mContext = context;
    }

    /** Shows the menu under the anchor. */
    public void show2(View anchor, List<PopMenuAction> actions, PopupListListener listener) {
        show(anchor, actions, listener, 0);
    }

    /** Shows the menu over the anchor's middle. */
    public void show3(View anchor, List<PopMenuAction> actions, PopupListListener listener) {
        show(anchor, actions, listener, -anchor.getHeight() / 2);
    }

    private void show(final View anchor, List<PopMenuAction> actions, final PopupListListener listener, int yOff) {
        if (listener != null && !listener.showPopupList(anchor, anchor, 0)) {
            return;
        }
        PopMenuAdapter adapter = new PopMenuAdapter();
        adapter.setDataSource(actions);
        ListView listView = new ListView(mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            mPopupWindow.dismiss();
            if (listener != null) {
                listener.onPopupListClick(anchor, 0, position);
            }
        });
        mPopupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(anchor, anchor.getWidth() / 3, yOff);
    }
}
