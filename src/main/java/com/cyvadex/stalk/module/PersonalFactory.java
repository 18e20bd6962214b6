/*
 * Adapts a PersonalModel to its MeModel contract. get() takes a model from modelProvider, binds it
 * to the PersonalModule, and returns the same object typed as MeModel, without caching it.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MeModel;
import com.cyvadex.stalk.mvp.model.PersonalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonalFactory implements Factory<MeModel> {
  private final PersonalModule component;

  private final Provider<PersonalModel> modelProvider;

  public PersonalFactory(PersonalModule component, Provider<PersonalModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static PersonalFactory create(PersonalModule component,
      Provider<PersonalModel> modelProvider) {
    return new PersonalFactory(component, modelProvider);
  }

  /**
   * The cast succeeds only if PersonalModel implements MeModel. With a null model, bindModel runs
   * first and NullPointerException follows.
   */
  public static MeModel providePersonal(PersonalModule instance, PersonalModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (MeModel) model;
  }

  @Override
  public MeModel get() {
    return providePersonal(component, modelProvider.get());
  }
}
