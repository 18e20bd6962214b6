/*
 * Shows tag data. It has the same signature as TagListView.showTags and takes the ResultListInfo
 * wrapper of TagBean.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean;

public interface GroupTagView extends IView {

    void showTags(ResultListInfo<TagBean> data);

}
