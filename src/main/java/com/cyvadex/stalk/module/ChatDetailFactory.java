/*
 * Adapts a ChatDetailModel to its PublicModel contract. get() takes a model from modelProvider,
 * lets the ChatDetailModule record it through bindModel, and returns that object typed as
 * PublicModel.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.PublicModel;
import com.cyvadex.stalk.mvp.model.ChatDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatDetailFactory implements Factory<PublicModel> {
  private final ChatDetailModule component;

  private final Provider<ChatDetailModel> modelProvider;

  public ChatDetailFactory(ChatDetailModule component, Provider<ChatDetailModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static ChatDetailFactory create(ChatDetailModule component,
      Provider<ChatDetailModel> modelProvider) {
    return new ChatDetailFactory(component, modelProvider);
  }

  /**
   * The static form lets a caller pass the module and model directly. A null model is given to
   * bindModel and then rejected with NullPointerException.
   */
  public static PublicModel provideChatDetail(ChatDetailModule instance, ChatDetailModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (PublicModel) model;
  }

  @Override
  public PublicModel get() {
    return provideChatDetail(component, modelProvider.get());
  }
}
