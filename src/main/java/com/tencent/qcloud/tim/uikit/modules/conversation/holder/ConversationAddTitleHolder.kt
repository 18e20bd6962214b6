/*
 * Binds a section header row, with a title on the left and an optional description on the right,
 * from a VhTitleData item.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.holder

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.bean.VhTitleData
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ConversationAddTitleHolder(view: View) : ConversationBaseHolder(view) {
    protected var tv_title_left: TextView
    protected var tv_title_right:TextView

    init {
        tv_title_left = rootView.findViewById(R.id.tv_con_title_left)
        tv_title_right = rootView.findViewById(R.id.tv_con_title_right)
    }

    override fun layoutViews(item: MultiItemEntity, position: Int) {
        val info = item as VhTitleData
        tv_title_left.text = info.title
        // An empty description leaves the right text view as it was.
        if(info.desc.isNotEmpty()){
            tv_title_right.setText(info.desc);
        }
    }

    /**
     * Has no body; all binding happens in layoutViews.
     */
    fun layoutVariableViews(conversationBean: ConversationInfo?, position: Int) {

    }
}
