package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.QrCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the QrCodeView held by a QrPresenter2 and caches nothing.
 */
public final class QrRouterFactory implements Factory<QrCodeView> {
  private final QrPresenter2 module;

  public QrRouterFactory(QrPresenter2 module) {
    this.module = module;
  }

  public static QrRouterFactory create(QrPresenter2 module) {
    return new QrRouterFactory(module);
  }

  public static QrCodeView provideQrRouter(QrPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QrCodeView get() {
    return provideQrRouter(module);
  }
}
