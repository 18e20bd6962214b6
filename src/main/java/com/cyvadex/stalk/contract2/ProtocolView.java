/*
 * Displays a ProtocolsBean, the reply type of both PrivacyModel2 calls.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.ProtocolsBean;

public interface ProtocolView extends IView {

    void showProtocols(ProtocolsBean data);

}
