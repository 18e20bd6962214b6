// Stand-in for MVPArms (com.jess.arms): the view side of MVP.
package com.jess.arms.mvp;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void killMyself() {
    }
}
