/*
 * Adapts a DriveInstryctionModel to its BlankModel contract. get() obtains a model from
 * modelProvider on every call, registers it with the DriveInstructionModule via bindModel, and
 * returns it as BlankModel; whether calls share one model depends on modelProvider.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.BlankModel;
import com.cyvadex.stalk.mvp.model.DriveInstryctionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DriveInstructionFactory implements Factory<BlankModel> {
  private final DriveInstructionModule component;

  private final Provider<DriveInstryctionModel> modelProvider;

  public DriveInstructionFactory(
      DriveInstructionModule component,
      Provider<DriveInstryctionModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static DriveInstructionFactory create(
      DriveInstructionModule component,
      Provider<DriveInstryctionModel> modelProvider) {
    return new DriveInstructionFactory(component, modelProvider);
  }

  /**
   * Static so that the module and model can be passed directly. A null model is still handed to
   * bindModel before the check throws NullPointerException.
   */
  public static BlankModel provideDriveInstruction(
      DriveInstructionModule instance, DriveInstryctionModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (BlankModel) model;
  }

  @Override
  public BlankModel get() {
    return provideDriveInstruction(component, modelProvider.get());
  }
}
