package com.cyvadex.stalk.di.module;

import com.cyvadex.stalk.contract2.LogoutModel;
import com.cyvadex.stalk.module.SetModule;
import com.cyvadex.stalk.mvp.model.SetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SetModel as a LogoutModel and binds it to the SetModule first.
 */
public final class SetPresenterFactory implements Factory<LogoutModel> {
  private final SetModule module;

  private final Provider<SetModel> modelProvider;

  public SetPresenterFactory(SetModule module, Provider<SetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SetPresenterFactory create(SetModule module, Provider<SetModel> modelProvider) {
    return new SetPresenterFactory(module, modelProvider);
  }

  public static SetPresenterFactory provideSetPresenter(SetModule module, Provider<SetModel> modelProvider) {
    return new SetPresenterFactory(module, modelProvider);
  }

  public static LogoutModel proxyProvideSetPresenter(SetModule instance, SetModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (LogoutModel) model;
  }

  @Override
  public LogoutModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return proxyProvideSetPresenter(module, modelProvider.get());
  }
}
