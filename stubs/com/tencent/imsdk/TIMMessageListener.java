// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMMessageListener): receives the new messages of
// the user it was registered for (see TIMManager.addMessageListener).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
