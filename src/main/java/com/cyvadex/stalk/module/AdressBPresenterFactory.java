package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.AddressInviteModel;
import com.cyvadex.stalk.mvp.model.AdressBModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AdressBModel as an AddressInviteModel and binds it to the AddressBookModule first.
 */
public final class AdressBPresenterFactory implements Factory<AddressInviteModel> {
  private final AddressBookModule module;

  private final Provider<AdressBModel> modelProvider;

  public AdressBPresenterFactory(AddressBookModule module, Provider<AdressBModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AdressBPresenterFactory create(AddressBookModule module, Provider<AdressBModel> modelProvider) {
    return new AdressBPresenterFactory(module, modelProvider);
  }

  public static AdressBPresenterFactory provideAdressBPresenter(AddressBookModule module, Provider<AdressBModel> modelProvider) {
    return new AdressBPresenterFactory(module, modelProvider);
  }

  public static AddressInviteModel proxyProvideAdressBPresenter(AddressBookModule instance, AdressBModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (AddressInviteModel) model;
  }

  @Override
  public AddressInviteModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return proxyProvideAdressBPresenter(module, modelProvider.get());
  }
}
