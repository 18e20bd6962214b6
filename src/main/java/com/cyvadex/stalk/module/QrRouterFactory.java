package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.QrCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the QrCodeView held by a QrModule and caches nothing.
 */
public final class QrRouterFactory implements Factory<QrCodeView> {
  private final QrModule module;

  public QrRouterFactory(QrModule module) {
    this.module = module;
  }

  public static QrRouterFactory create(QrModule module) {
    return new QrRouterFactory(module);
  }

  public static QrCodeView provideQrRouter(QrModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QrCodeView get() {
    return provideQrRouter(module);
  }
}
