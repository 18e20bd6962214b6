/*
 * Has a receiver for each GroupDefaultModel result: the avatars still in their ResultListInfo
 * wrapper, the PicBean and the GroupIdBean. It also has a close callback.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean;
import com.cyvadex.stalk.mvp.http.entity.PicBean;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;

public interface GroupDefaultView extends IView {
    void showDefaultAvatars(ResultListInfo<String> bean);

    void showPic(PicBean bean);

    void showGroupId(GroupIdBean bean);

    void close();
}
