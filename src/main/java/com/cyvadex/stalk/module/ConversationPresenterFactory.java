package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.AddressGroupModel;
import com.cyvadex.stalk.mvp.model.ConversationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ConversationModel as an AddressGroupModel and binds it to the ConversationModule first.
 */
public final class ConversationPresenterFactory implements Factory<AddressGroupModel> {
  private final ConversationModule module;

  private final Provider<ConversationModel> modelProvider;

  public ConversationPresenterFactory(ConversationModule module, Provider<ConversationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ConversationPresenterFactory create(ConversationModule module, Provider<ConversationModel> modelProvider) {
    return new ConversationPresenterFactory(module, modelProvider);
  }

  public static ConversationPresenterFactory provideConversationPresenter(ConversationModule module, Provider<ConversationModel> modelProvider) {
    return new ConversationPresenterFactory(module, modelProvider);
  }

  public static AddressGroupModel proxyProvideConversationPresenter(ConversationModule instance, ConversationModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (AddressGroupModel) model;
  }

  @Override
  public AddressGroupModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return proxyProvideConversationPresenter(module, modelProvider.get());
  }
}
