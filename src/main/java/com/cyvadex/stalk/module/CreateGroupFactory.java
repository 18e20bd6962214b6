/*
 * Hands Dagger an EmptyApiModel: each get() asks the Provider for a CreateGroupModel, gives it to
 * CreateGroupModule.adapt, and returns that model after a null check.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.CreateGroupModel;
import com.cyvadex.stalk.contract2.EmptyApiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateGroupFactory implements Factory<EmptyApiModel> {
    private final CreateGroupModule module;

    /**
     * Queried once per get(); whether this yields a new or a shared CreateGroupModel depends on
     * the provider's binding.
     */
    private final Provider<CreateGroupModel> modelProvider;

    public CreateGroupFactory(CreateGroupModule module, Provider<CreateGroupModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CreateGroupFactory create(CreateGroupModule module, Provider<CreateGroupModel> modelProvider) {
        return new CreateGroupFactory(module, modelProvider);
    }

    /**
     * Order matters here: adapt sees the model before the null check runs.
     */
    public static EmptyApiModel provideCreateGroupView(CreateGroupModule instance, CreateGroupModel model) {
        instance.adapt(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyApiModel get() {
        return provideCreateGroupView(module, modelProvider.get());
    }
}
