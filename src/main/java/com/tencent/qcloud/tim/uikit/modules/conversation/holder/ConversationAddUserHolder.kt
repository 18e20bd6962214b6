/*
 * Binds a user row from a UserData item: the avatar, the real name, a gender icon and the intro
 * text.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.holder

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.bean.UserData
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ConversationAddUserHolder(view: View) : ConversationBaseHolder(view) {
    private var iv_avatar: CircleImageView
    protected var tv_name: TextView
    protected var iv_sex:ImageView
    protected var tv_user_sign:TextView

    init {
        iv_avatar = rootView.findViewById(R.id.iv_avatar)
        tv_name = rootView.findViewById(R.id.tv_name)
        iv_sex = rootView.findViewById(R.id.iv_sex)
        tv_user_sign = rootView.findViewById(R.id.tv_user_sign)
    }

    /**
     * The item must be UserData; the cast throws ClassCastException for any other type.
     */
    override fun layoutViews(item: MultiItemEntity, position: Int) {
        val user = item as UserData
        // The avatar string is parsed into a Uri before GlideEngine loads it.
        GlideEngine.loadImage(iv_avatar,Uri.parse(user.avatar))
        tv_name.text = user.realname
        // Gender 2 shows the female icon and 1 the male icon; any other value hides the view.
        val sex: Int = user.gender
        if (sex == 2) {
            iv_sex.visibility = View.VISIBLE
            iv_sex.setImageResource(R.mipmap.ic_sex_female)
        } else if (user.gender != 1) {
            iv_sex.visibility = View.GONE
        } else {
            iv_sex.visibility = View.VISIBLE
            iv_sex.setImageResource(R.mipmap.ic_sex_male)
        }
        // An empty intro clears the text view.
        tv_user_sign.text = user.intro

    }

    /**
     * Has no body; all binding happens in layoutViews.
     */
    fun layoutVariableViews(conversationBean: ConversationInfo?, position: Int) {

    }
}
