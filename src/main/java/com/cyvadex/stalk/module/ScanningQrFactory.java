/*
 * Adapts a ScanningQrModel to its QrCodeModel2 contract. get() draws a model from modelProvider,
 * registers it with the ScanningQrModule via bindModel, and returns that same object; repeat calls
 * yield whatever modelProvider yields.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.QrCodeModel2;
import com.cyvadex.stalk.mvp.model.ScanningQrModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScanningQrFactory implements Factory<QrCodeModel2> {
  private final ScanningQrModule component;

  private final Provider<ScanningQrModel> modelProvider;

  public ScanningQrFactory(ScanningQrModule component, Provider<ScanningQrModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static ScanningQrFactory create(ScanningQrModule component,
      Provider<ScanningQrModel> modelProvider) {
    return new ScanningQrFactory(component, modelProvider);
  }

  /**
   * bindModel runs before the null check, so a null model reaches the module and then throws
   * NullPointerException. The cast requires ScanningQrModel to implement QrCodeModel2.
   */
  public static QrCodeModel2 provideScanningQr(ScanningQrModule instance, ScanningQrModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (QrCodeModel2) model;
  }

  @Override
  public QrCodeModel2 get() {
    return provideScanningQr(component, modelProvider.get());
  }
}
