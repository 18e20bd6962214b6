// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout: the contact page (a search
// entry above the contact list).
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContactLayout extends LinearLayout {
    private final TextView mSearchTop;
    private final ContactListView mContactListView;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSearchTop = new TextView(context);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        mSearchTop.setPadding(pad, pad, pad, pad);
        mSearchTop.setText("搜索");
        addView(mSearchTop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContactListView = new ContactListView(context);
        addView(mContactListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Loads the friends (after the "new friends" and "group chats" rows). */
    public void initDefault() {
        mContactListView.loadDataSource(ContactListView.DataSource.CONTACT_LIST);
    }

    public ContactListView getContactListView() {
        return mContactListView;
    }

    public View getSearchTopLayout() {
        return mSearchTop;
    }
}
