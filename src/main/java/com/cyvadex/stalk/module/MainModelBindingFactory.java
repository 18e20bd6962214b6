package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.LogoutModel2;
import com.cyvadex.stalk.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the MainModel as a LogoutModel2 and binds it to the MainModule first.
 */
public final class MainModelBindingFactory implements Factory<LogoutModel2> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModelBindingFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MainModelBindingFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModelBindingFactory(module, modelProvider);
  }

  public static LogoutModel2 provideMainModelBinding(MainModule instance, MainModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (LogoutModel2) model;
  }

  @Override
  public LogoutModel2 get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideMainModelBinding(module, modelProvider.get());
  }
}
