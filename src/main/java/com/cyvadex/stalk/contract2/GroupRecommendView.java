/*
 * Receives a whole ResultListInfo page of GroupData, keeping the wrapper rather than a bare list.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData;

public interface GroupRecommendView extends IView {

    void showGroups(ResultListInfo<GroupData> data);

}
