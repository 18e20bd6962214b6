package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.HelpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HelpView held by a CommonProblemModule and caches nothing.
 */
public final class CommonProblemProvidesFactory implements Factory<HelpView> {
  private final CommonProblemModule module;

  public CommonProblemProvidesFactory(CommonProblemModule module) {
    this.module = module;
  }

  public static CommonProblemProvidesFactory create(CommonProblemModule module) {
    return new CommonProblemProvidesFactory(module);
  }

  public static HelpView provideCommonProblemProvides(CommonProblemModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelpView get() {
    return provideCommonProblemProvides(module);
  }
}
