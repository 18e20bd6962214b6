/*
 * Supplies a GroupTagListModel by pulling a CreateGroupSelectionCategoryModel from the injected
 * Provider, passing it to CreateGroupSelectionCategoryModule.adapt, and returning the same
 * instance. The static provide method holds the logic, so it can be called directly with any
 * module and model. get() just feeds it the stored module and a newly requested model.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.CreateGroupSelectionCategoryModel;
import com.cyvadex.stalk.contract2.GroupTagListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateGroupSelectionFactory implements Factory<GroupTagListModel> {
    private final CreateGroupSelectionCategoryModule module;

    private final Provider<CreateGroupSelectionCategoryModel> modelProvider;

    public CreateGroupSelectionFactory(CreateGroupSelectionCategoryModule module, Provider<CreateGroupSelectionCategoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CreateGroupSelectionFactory create(CreateGroupSelectionCategoryModule module, Provider<CreateGroupSelectionCategoryModel> modelProvider) {
        return new CreateGroupSelectionFactory(module, modelProvider);
    }

    /**
     * Throws a NullPointerException with the message if the model is null, but only after adapt
     * has already been called with it.
     */
    public static GroupTagListModel provideCreateGroupSelectionView(CreateGroupSelectionCategoryModule instance, CreateGroupSelectionCategoryModel model) {
        instance.adapt(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupTagListModel get() {
        return provideCreateGroupSelectionView(module, modelProvider.get());
    }
}
