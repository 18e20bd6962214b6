/*
 * Callback interface delivering a list of untyped Object elements to its implementer.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import java.util.List;

public interface IGoupIconListProvider {

    void getIcons(List<Object> data);
}
