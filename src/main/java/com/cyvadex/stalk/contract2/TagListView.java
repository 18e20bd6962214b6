/*
 * Shows a ResultListInfo of TagBean. Its signature is identical to GroupTagView.showTags.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean;

public interface TagListView extends IView {

    void showTags(ResultListInfo<TagBean> data);

}
