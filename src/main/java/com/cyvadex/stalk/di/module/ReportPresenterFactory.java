package com.cyvadex.stalk.di.module;

import com.cyvadex.stalk.contract2.ReportModel2;
import com.cyvadex.stalk.module.ReportModule;
import com.cyvadex.stalk.mvp.model.ReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ReportModel as a ReportModel2 and binds it to the ReportModule first.
 */
public final class ReportPresenterFactory implements Factory<ReportModel2> {
  private final ReportModule module;

  private final Provider<ReportModel> modelProvider;

  public ReportPresenterFactory(ReportModule module, Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ReportPresenterFactory create(ReportModule module, Provider<ReportModel> modelProvider) {
    return new ReportPresenterFactory(module, modelProvider);
  }

  public static ReportPresenterFactory provideReportPresenter(ReportModule module, Provider<ReportModel> modelProvider) {
    return new ReportPresenterFactory(module, modelProvider);
  }

  public static ReportModel2 proxyProvideReportPresenter(ReportModule instance, ReportModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ReportModel2) model;
  }

  @Override
  public ReportModel2 get() {
    // Each call reads modelProvider and calls bindModel again.
    return proxyProvideReportPresenter(module, modelProvider.get());
  }
}
