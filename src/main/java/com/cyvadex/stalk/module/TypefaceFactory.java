/*
 * Each get() takes a model from modelProvider and passes it to provideTypeface, so no model is
 * cached here; sharing one model across calls depends on modelProvider.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.BareModel;
import com.cyvadex.stalk.mvp.model.TypefaceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TypefaceModel as a BareModel and binds it to the TypefaceModule first.
 */
public final class TypefaceFactory implements Factory<BareModel> {
  private final TypefaceModule component;

  private final Provider<TypefaceModel> modelProvider;

  public TypefaceFactory(TypefaceModule component, Provider<TypefaceModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static TypefaceFactory create(TypefaceModule component,
      Provider<TypefaceModel> modelProvider) {
    return new TypefaceFactory(component, modelProvider);
  }

  /**
   * The cast succeeds only when TypefaceModel implements BareModel. A null model is still handed
   * to bindModel before NullPointerException is thrown.
   */
  public static BareModel provideTypeface(TypefaceModule instance, TypefaceModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (BareModel) model;
  }

  @Override
  public BareModel get() {
    return provideTypeface(component, modelProvider.get());
  }
}
