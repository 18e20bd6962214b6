package com.cyvadex.stalk.contract;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.GroupsBean;
import com.cyvadex.stalk.mvp.http.entity.SquareBean;

import java.util.List;

public interface SquareView extends IView {

    void showSquare(SquareBean bean);

    void showHots(List<GroupsBean> groupsBean);

    /**
     * Gets the plain list of one page, not the ResultListInfo wrapper.
     */
    void showRecommends(List<GroupsBean> groupsBean);

}
