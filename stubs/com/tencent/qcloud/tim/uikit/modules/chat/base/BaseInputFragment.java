// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment: the base of the
// panels shown under the chat input.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

public abstract class BaseInputFragment extends Fragment {
}
