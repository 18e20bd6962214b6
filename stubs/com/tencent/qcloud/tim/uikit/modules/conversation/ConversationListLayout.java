// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout: the
// conversation list (a RecyclerView of a ConversationListAdapter).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ConversationListLayout extends RecyclerView {
    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** The rows' avatars keep their own shape here, so the radius changes nothing. */
    public void setItemAvatarRadius(int radius) {
    }
}
