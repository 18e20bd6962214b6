/*
 * Base model: IModel.onDestroy does nothing, and as a lifecycle observer it removes itself from
 * its owner when that owner reaches ON_DESTROY.
 */
package com.cyvadex.stalk.mvp.ui.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.IModel;

/**
 * ================================================
 * Model 层基类
 */
public class BaseModel implements IModel, LifecycleObserver {

    @Override
    public void onDestroy() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
