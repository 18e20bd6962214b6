package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.FeedbackModel2;
import com.cyvadex.stalk.mvp.model.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the FeedbackModel as a FeedbackModel2 and binds it to the FeedbackModule first.
 */
public final class FeedbackModelBindingFactory implements Factory<FeedbackModel2> {
  private final FeedbackModule module;

  private final Provider<FeedbackModel> modelProvider;

  public FeedbackModelBindingFactory(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FeedbackModelBindingFactory create(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    return new FeedbackModelBindingFactory(module, modelProvider);
  }

  public static FeedbackModel2 provideFeedbackModelBinding(FeedbackModule instance, FeedbackModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (FeedbackModel2) model;
  }

  @Override
  public FeedbackModel2 get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideFeedbackModelBinding(module, modelProvider.get());
  }
}
