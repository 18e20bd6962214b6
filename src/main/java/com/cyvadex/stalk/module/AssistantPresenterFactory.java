package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.AssmessageModel;
import com.cyvadex.stalk.mvp.model.AssistantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AssistantModel as an AssmessageModel and binds it to the AssistantModule first.
 */
public final class AssistantPresenterFactory implements Factory<AssmessageModel> {
  private final AssistantModule module;

  private final Provider<AssistantModel> modelProvider;

  public AssistantPresenterFactory(AssistantModule module, Provider<AssistantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AssistantPresenterFactory create(AssistantModule module, Provider<AssistantModel> modelProvider) {
    return new AssistantPresenterFactory(module, modelProvider);
  }

  public static AssistantPresenterFactory provideAssistantPresenter(AssistantModule module, Provider<AssistantModel> modelProvider) {
    return new AssistantPresenterFactory(module, modelProvider);
  }

  public static AssmessageModel proxyProvideAssistantPresenter(AssistantModule instance, AssistantModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (AssmessageModel) model;
  }

  @Override
  public AssmessageModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return proxyProvideAssistantPresenter(module, modelProvider.get());
  }
}
