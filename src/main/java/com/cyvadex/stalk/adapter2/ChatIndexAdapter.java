/*
 * Renders a mixed RecyclerView list of section titles and address-book contact rows. Each
 * ChatIndexesEntity reports its own type. Type 1 rows show their payload as heading text. Type 2
 * rows unpack an AdressBean.ListBean.ValueBean to fill the name, info and avatar views. The avatar
 * comes either from the IM SDK friend profile or from the bean's own avatar field, depending on a
 * flag and on whether a friend is found.
 */
package com.cyvadex.stalk.adapter2;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvadex.stalk.R;
import com.cyvadex.stalk.mvp.http.entity.AdressBean;
import com.cyvadex.stalk.mvp.http.entity.ChatIndexesEntity;
import com.cyvadex.stalk.util.GlideUtils;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil;

import java.util.List;

public class ChatIndexAdapter extends BaseMultiItemQuickAdapter<ChatIndexesEntity, BaseViewHolder> {

    /**
     * Each entity's getItemType must return 1 or 2, the only codes bound to layouts here and
     * handled in convert.
     */
    public ChatIndexAdapter(List<ChatIndexesEntity> data) {
        super(data);
        addItemType(1, R.layout.item_search_title);
        addItemType(2, R.layout.item_search_address_content);
        // Taps on tv_option go to the adapter's child-click listener instead of the row click.
        addChildClickViewIds(R.id.tv_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatIndexesEntity item) {
        switch (item.getItemType()) {
            case 1:
                // Type 1 payloads must be Strings, or this cast throws ClassCastException.
                helper.setText(R.id.item_title, (String) item.getRecommendeBean());
                break;
            case 2:
                final AdressBean.ListBean.ValueBean  recommendeBean = (AdressBean.ListBean.ValueBean) item.getRecommendeBean();
                TIMUserProfile friend;
                // Both visibilities are set on every bind because recycled rows keep their last
                // state. With no realname, the mobile number stands in.
                if (TextUtils.isEmpty(recommendeBean.getRealname().toString())) {
                    helper.setVisible(R.id.tv_nike_name,false)
                            .setVisible(R.id.tv_name,true);
                    helper.setText(R.id.tv_name,recommendeBean.getMobile());
                }else {
                    helper.setVisible(R.id.tv_nike_name,true)
                            .setVisible(R.id.tv_name,false);
                    helper.setText(R.id.tv_nike_name,"昵称：" +recommendeBean.getRealname());
                }
                helper.setText(R.id.tv_information, recommendeBean.getName());
                ImageView imageView = helper.getView(R.id.headImage);
                // The flag is compared as text, so any value type works. If no friend matches the
                // uid, the bean's avatar is used, as when the flag isn't 1.
                if (TextUtils.equals("1", recommendeBean.getIs_exist() + "")) {//为1时优先使用好友资料中的头像
                    friend = ImAppUtil.INSTANCE.findFriend("" + recommendeBean.getUid());
                    if (null == friend) {
                        GlideUtils.getInstance().displaydefualtImg(getContext(), imageView, recommendeBean.getAvatar() + "");
                    } else {
                        GlideUtils.getInstance().displaydefualtImg(getContext(), imageView, friend.getFaceUrl() + "");
                    }
                } else {
                    GlideUtils.getInstance().displaydefualtImg(getContext(), imageView, recommendeBean.getAvatar() + "");

                }
                break;
        }
    }
}
