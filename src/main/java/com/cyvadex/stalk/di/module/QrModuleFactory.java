package com.cyvadex.stalk.di.module;

import com.cyvadex.stalk.contract2.QrCodeModel;
import com.cyvadex.stalk.module.QrPresenter2;
import com.cyvadex.stalk.mvp.model.QrModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the QrModel as a QrCodeModel and binds it to the QrPresenter2 first.
 */
public final class QrModuleFactory implements Factory<QrCodeModel> {
  private final QrPresenter2 module;

  private final Provider<QrModel> modelProvider;

  public QrModuleFactory(QrPresenter2 module, Provider<QrModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static QrModuleFactory create(QrPresenter2 module, Provider<QrModel> modelProvider) {
    return new QrModuleFactory(module, modelProvider);
  }

  public static QrModuleFactory provideQrPresenter(QrPresenter2 module, Provider<QrModel> modelProvider) {
    return new QrModuleFactory(module, modelProvider);
  }

  public static QrCodeModel provideQrModule(QrPresenter2 instance, QrModel model) {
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
