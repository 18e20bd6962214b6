/*
 * View contract with one callback for contact search results and one for a single user's profile.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.SeachBean;

import java.util.List;

public interface ContactView extends IView {
    void showSearchResults(List<SeachBean> list);

    void showUser(MeBean meBean);
}
