package com.cyvadex.stalk.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * 聊天相关页面的 Fragment 基类：在同一容器里打开下一页，返回时回到上一页
 */
public class BaseImFragment extends Fragment {

    /**
     * Adds fragment on top of this one in the same container and on the back stack;
     * isBack hides this fragment underneath until the user comes back.
     */
    public void addFragment(Fragment fragment, boolean isBack) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        if (isBack) {
            transaction.hide(this);
        }
        transaction.add(getId(), fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    public void popBackStack() {
        getParentFragmentManager().popBackStack();
    }
}
