package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.PrivacyModel2;
import com.cyvadex.stalk.mvp.model.WebviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the WebviewModel as a PrivacyModel2 and binds it to the WebviewModule first.
 */
public final class WebviewModelBindingFactory implements Factory<PrivacyModel2> {
  private final WebviewModule module;

  private final Provider<WebviewModel> modelProvider;

  public WebviewModelBindingFactory(WebviewModule module, Provider<WebviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WebviewModelBindingFactory create(WebviewModule module, Provider<WebviewModel> modelProvider) {
    return new WebviewModelBindingFactory(module, modelProvider);
  }

  public static PrivacyModel2 provideWebviewModelBinding(WebviewModule instance, WebviewModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (PrivacyModel2) model;
  }

  @Override
  public PrivacyModel2 get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideWebviewModelBinding(module, modelProvider.get());
  }
}
