package com.cyvadex.stalk.contract.view;

import com.cyvadex.stalk.contract2.MeView2;

/**
 * The safety screen's view; SafePresenter talks to it as a MeView2.
 */
public interface SafeView extends MeView2 {

}
