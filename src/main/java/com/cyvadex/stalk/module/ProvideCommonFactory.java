/*
 * Supplies the BaseView held by an AboutModule; get() delegates to provideCommon, which reads
 * getView() each time.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.BaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCommonFactory implements Factory<BaseView> {
  private final AboutModule module;

  public ProvideCommonFactory(AboutModule module) {
    this.module = module;
  }

  public static ProvideCommonFactory create(AboutModule module) {
    return new ProvideCommonFactory(module);
  }

  /**
   * A null view fails at once with NullPointerException, so the module needs its view before this
   * runs.
   */
  public static BaseView provideCommon(AboutModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseView get() {
    return provideCommon(module);
  }
}
