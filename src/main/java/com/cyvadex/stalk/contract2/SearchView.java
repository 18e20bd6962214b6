/*
 * View contract for a search screen that is fed category and square data, keyword updates and
 * result lists.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.SeachBean;
import com.cyvadex.stalk.mvp.http.entity.SortBean;
import com.cyvadex.stalk.mvp.http.entity.SquareBean;

import java.util.List;

public interface SearchView extends IView {

    void showSort(SortBean sortBean);

    void showSquare(SquareBean squareBean);

    void showSearchByTwo(String keyword, String cityId);

    /**
     * The only difference from showSearchByTwo is the extra group id after the keyword and city
     * id.
     */
    void showSearchByThree(String keyword, String cityId, String groupId);

    void showKeyword(String keyword);

    void showSearchResults(List<SeachBean> seachBeans);
}
