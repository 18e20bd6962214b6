package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ProtocolView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ProtocolView held by a WebviewModule and caches nothing.
 */
public final class WebviewProvidesFactory implements Factory<ProtocolView> {
  private final WebviewModule module;

  public WebviewProvidesFactory(WebviewModule module) {
    this.module = module;
  }

  public static WebviewProvidesFactory create(WebviewModule module) {
    return new WebviewProvidesFactory(module);
  }

  public static ProtocolView provideWebviewProvides(WebviewModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProtocolView get() {
    return provideWebviewProvides(module);
  }
}
