/*
 * Callbacks for the chat screen. Its showMessage overload takes a MessageInfo rather than IView's
 * String.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface ChatView extends IView {

    void showMessage(MessageInfo info);

    void showLoading();

    void showEmpty();

    void close();
}
