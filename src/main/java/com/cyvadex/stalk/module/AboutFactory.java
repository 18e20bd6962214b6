/*
 * Adapts an AboutModel to its ApiModel contract. Each get() draws a model from modelProvider,
 * registers it with the AboutModule through bindModel, and returns that same object; nothing is
 * cached here.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ApiModel;
import com.cyvadex.stalk.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutFactory implements Factory<ApiModel> {
  private final AboutModule component;

  private final Provider<AboutModel> modelProvider;

  public AboutFactory(AboutModule component, Provider<AboutModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static AboutFactory create(AboutModule component, Provider<AboutModel> modelProvider) {
    return new AboutFactory(component, modelProvider);
  }

  /**
   * Usable without a factory instance. The cast succeeds only when AboutModel implements ApiModel,
   * and a null model still reaches bindModel before the check throws.
   */
  public static ApiModel provideAbout(AboutModule instance, AboutModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ApiModel) model;
  }

  @Override
  public ApiModel get() {
    return provideAbout(component, modelProvider.get());
  }
}
