/*
 * Adapts a PicModel to its ImageEditModel contract. Each get() pulls a model from modelProvider,
 * binds it to the PicModule and returns it; nothing is cached here.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ImageEditModel;
import com.cyvadex.stalk.mvp.model.PicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PicFactory implements Factory<ImageEditModel> {
  private final PicModule component;

  private final Provider<PicModel> modelProvider;

  public PicFactory(PicModule component, Provider<PicModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static PicFactory create(PicModule component, Provider<PicModel> modelProvider) {
    return new PicFactory(component, modelProvider);
  }

  /**
   * bindModel sees the model before the null check, so a null model reaches the module and then
   * throws. The cast requires PicModel to implement ImageEditModel.
   */
  public static ImageEditModel providePic(PicModule instance, PicModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ImageEditModel) model;
  }

  @Override
  public ImageEditModel get() {
    return providePic(component, modelProvider.get());
  }
}
