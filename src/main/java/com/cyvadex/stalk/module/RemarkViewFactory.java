/*
 * Makes the ImageView2 held by a SetRemarkStarActivityModule injectable. get() feeds the stored
 * module to the static provide method, which can also be called directly.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ImageView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an ImageView2 by asking the held SetRemarkStarActivityModule for its view on every
 * get(); nothing is cached.
 */
public final class RemarkViewFactory implements Factory<ImageView2> {
    private final SetRemarkStarActivityModule module;

    public RemarkViewFactory(SetRemarkStarActivityModule module) {
        this.module = module;
    }

    public static RemarkViewFactory create(SetRemarkStarActivityModule module) {
        return new RemarkViewFactory(module);
    }

    /**
     * Throws a NullPointerException carrying the message below when the module's getView() returns
     * null.
     */
    public static ImageView2 provideRemarkView(SetRemarkStarActivityModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImageView2 get() {
        return provideRemarkView(module);
    }
}
