/*
 * View contract whose single callback receives the HelpBean to display.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.HelpBean;

public interface HelpView extends IView {

    void showHelp(HelpBean helpBean);

}
