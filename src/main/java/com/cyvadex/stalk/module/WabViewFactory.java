/*
 * Adapts a WabViewNewModel to its StubModel contract. get() pulls a model from modelProvider,
 * binds it to the WabViewNewModule, and returns the same object as StubModel without caching it.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.StubModel;
import com.cyvadex.stalk.mvp.model.WabViewNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WabViewFactory implements Factory<StubModel> {
  private final WabViewNewModule component;

  private final Provider<WabViewNewModel> modelProvider;

  public WabViewFactory(WabViewNewModule component, Provider<WabViewNewModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static WabViewFactory create(WabViewNewModule component,
      Provider<WabViewNewModel> modelProvider) {
    return new WabViewFactory(component, modelProvider);
  }

  /**
   * Static so that the module and model can be passed directly. A null model reaches bindModel
   * first and then raises NullPointerException.
   */
  public static StubModel provideWabView(WabViewNewModule instance, WabViewNewModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (StubModel) model;
  }

  @Override
  public StubModel get() {
    return provideWabView(component, modelProvider.get());
  }
}
