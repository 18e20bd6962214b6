package com.cyvadex.stalk.di.module;

import com.cyvadex.stalk.contract2.QrCodeModel;
import com.cyvadex.stalk.module.QrModule;
import com.cyvadex.stalk.mvp.model.QrModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the QrModel as a QrCodeModel and binds it to the QrModule first.
 */
public final class QrModuleFactory implements Factory<QrCodeModel> {
  private final QrModule module;

  private final Provider<QrModel> modelProvider;

  public QrModuleFactory(QrModule module, Provider<QrModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static QrModuleFactory create(QrModule module, Provider<QrModel> modelProvider) {
    return new QrModuleFactory(module, modelProvider);
  }

  public static QrModuleFactory provideQrPresenter(QrModule module, Provider<QrModel> modelProvider) {
    return new QrModuleFactory(module, modelProvider);
  }

  public static QrCodeModel provideQrModule(QrModule instance, QrModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (QrCodeModel) model;
  }

  @Override
  public QrCodeModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideQrModule(module, modelProvider.get());
  }
}
