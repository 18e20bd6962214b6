/*
 * View contract with a single refresh callback beyond IView.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface ScanView extends IView {

    void refresh();

}
