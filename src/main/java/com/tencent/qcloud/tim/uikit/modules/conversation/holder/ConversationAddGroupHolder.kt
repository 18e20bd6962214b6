/*
 * Binds a group row in a conversation list: the cover image, name, introduction and a row of tag
 * chips. Each bind clears the tag FlowLayout and rebuilds it from a member-count tag plus the
 * group's own label. Because of this, a recycled holder never keeps chips from an earlier item.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.FlowLayout
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import com.tencent.qcloud.tim.uikit.utils.ScreenTools

class ConversationAddGroupHolder(view: View) : ConversationBaseHolder(view) {
    private var TAG: String = "ConversationAddGroupHolder"

    private var iv_group_cover: CircleImageView
    protected var tv_group_name: TextView
    protected var tv_sign: TextView
    protected var fl_tags: FlowLayout


    init {
        iv_group_cover = rootView.findViewById(R.id.iv_group_cover)
        tv_group_name = rootView.findViewById(R.id.tv_group_name)
        tv_sign = rootView.findViewById(R.id.tv_sign)
        fl_tags = rootView.findViewById(R.id.fl_tags)
    }


    /**
     * The item must be GroupData; any other type throws ClassCastException at this cast.
     */
    override fun layoutViews(item: MultiItemEntity, position: Int) {
        val info = item as GroupData
        GlideEngine.loadGroupImage(iv_group_cover,info.chat_avatar)
        tv_group_name.text = info.name
        if (info.introduction.isNotEmpty()) {
            tv_sign.text = info.introduction
        } else {
            tv_sign.text = ""
        }
        val view: View = rootView
        val tools: ScreenTools = ScreenTools.instance(view.context)

        // Cleared first because holders are reused; without it chips from earlier items would pile
        // up.
        fl_tags.removeAllViews()
        // One params object is shared by every chip added below, giving margins in dip of 6 right,
        // 8 top, 8 bottom and 0 left.
        var params: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = tools.dip2px(6);
        params.topMargin = tools.dip2px(8);
        params.bottomMargin = tools.dip2px(8);
        params.leftMargin = tools.dip2px(0);

        var tags:MutableList<TagBean> =  ArrayList();

        // first tag always shows the member count
        var tag1: TagBean =  TagBean();
        tag1.setId(1);
        tag1.setName(info.member_num.toString()+"人");
        tag1.setColor("#5684FF");
        tag1.setBack_color("#E3E8FF");
        tags.add(tag1);

        // The label is added only when it is present and its id is non-zero, so a group shows one
        // or two tags.
        if(info.chat_label != null){
            if(info.chat_label!!.id != 0){
                tags.add(info.chat_label!!);
            }

        }
        tags.forEach {


            var tv_tag :TextView =  TextView(rootView.getContext());
            tv_tag.setTextSize(10f)
            tv_tag.setText(it.name)
            // Colours are parsed only when the string is non-empty; Color.parseColor throws
            // IllegalArgumentException on a value it cannot parse.
            if(it.color.length>0){
                tv_tag.setTextColor(Color.parseColor(it.color.toString()))
            }
            // These params are replaced when addView below passes the shared margin params.
            tv_tag.setLayoutParams(ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
            )
            tv_tag.setBackground(rootView.context.getResources().getDrawable(R.drawable.shape_tag_bg))
            // mutate() gives this chip its own drawable state, so setting its colour does not
            // change other views that use the same shape resource.
            val shape= tv_tag.getBackground().mutate() as GradientDrawable
            if(it.back_color.length > 0){
                shape.setColor(Color.parseColor(it.back_color.toString()));
            }
            tv_tag.setPadding(tools.dip2px(5),tools.dip2px(2),tools.dip2px(5),tools.dip2px(2));
            fl_tags.addView(tv_tag,params);

        }
    }
}
