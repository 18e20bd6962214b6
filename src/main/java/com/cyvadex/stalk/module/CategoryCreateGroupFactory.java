/*
 * Builds a GroupLimitModel for Dagger by taking a CategroyCreateGroupModel from the injected
 * Provider, handing it to CategroyCreateGroupModule.adapt, and returning that same object. The
 * static provide method holds the logic, so a caller with a module and a model gets the same
 * behaviour without a factory instance.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.CategroyCreateGroupModel;
import com.cyvadex.stalk.contract2.GroupLimitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoryCreateGroupFactory implements Factory<GroupLimitModel> {
    private final CategroyCreateGroupModule module;

    private final Provider<CategroyCreateGroupModel> modelProvider;

    public CategoryCreateGroupFactory(CategroyCreateGroupModule module, Provider<CategroyCreateGroupModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CategoryCreateGroupFactory create(CategroyCreateGroupModule module, Provider<CategroyCreateGroupModel> modelProvider) {
        return new CategoryCreateGroupFactory(module, modelProvider);
    }

    /**
     * The model reaches adapt before the null check, so a null from the provider is passed to
     * adapt first. Only afterwards does checkNotNull throw a NullPointerException with the message
     * below.
     */
    public static GroupLimitModel provideCategroyCreateGroupView(CategroyCreateGroupModule instance, CategroyCreateGroupModel model) {
        instance.adapt(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupLimitModel get() {
        // The module is reused on every call, while the model comes from a new provider lookup
        // each time.
        return provideCategroyCreateGroupView(module, modelProvider.get());
    }
}
