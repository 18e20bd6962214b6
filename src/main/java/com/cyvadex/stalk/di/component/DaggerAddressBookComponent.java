package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.c_2;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k;
import com.cyvadex.stalk.contract2.AddressInviteModel;
import com.cyvadex.stalk.contract2.AddressInviteView;
import com.cyvadex.stalk.module.AddressBookPresenter;
import com.cyvadex.stalk.module.AdressBPresenterFactory;
import com.cyvadex.stalk.module.AddressBookRouterFactory;
import com.cyvadex.stalk.mvp.model.AdressBModel;
import com.cyvadex.stalk.mvp.model.AdressBModel_Factory;
import com.cyvadex.stalk.mvp.presenter.AdressBPresenter;
import com.cyvadex.stalk.mvp.presenter.AdressBPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.addressbooks.AdressBActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects AdressBActivity. The module parameter has type AddressBookPresenter. That type is
 * distinct from AdressBPresenter, which is the object actually handed to the activity.
 */
public final class DaggerAddressBookComponent implements AddressBookActivityInjector {
  private Provider<k> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AdressBModel> addressBookModelProvider;

  private Provider<AddressInviteModel> addressBookApiProvider;

  private Provider<AddressInviteView> addressBookRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<b_2> repositoryManagerProvider;

  private Provider<f_2> extrasProvider;

  private Provider<AdressBPresenter> addressBookPresenterProvider;

  private DaggerAddressBookComponent(AddressBookPresenter addressBookModule, a_2 appComponent) {
    initialize(addressBookModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory below keeps the provider fields passed to it, so assignment order must follow
   * dependencies. A provider used before its own line runs would still be null.
   */
  private void initialize(final AddressBookPresenter addressBookModule, final a_2 appComponent) {
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponent);
    // Cached per component, so the factory runs once, on the first get().
    this.addressBookModelProvider = DoubleCheck.provider(AdressBModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Receives the cached model provider, so every get() on it yields the same AdressBModel
    // instance.
    this.addressBookApiProvider = DoubleCheck.provider(AdressBPresenterFactory.provideAdressBPresenter(addressBookModule, addressBookModelProvider));
    this.addressBookRepositoryProvider = DoubleCheck.provider(AddressBookRouterFactory.provideAddressBookRouter(addressBookModule));
    // These delegate to appComponent on every get() and keep no value of their own.
    this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponent);
    // Cached. Repeated inject() calls on one component share a single AdressBPresenter.
    this.addressBookPresenterProvider = DoubleCheck.provider(AdressBPresenter_Factory.create(addressBookApiProvider, addressBookRepositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, extrasProvider));
  }

  private AdressBActivity injectAdressBActivity(AdressBActivity instance) {
    // The first call here constructs the model, the module bindings and the presenter. Any null
    // from the app component fails now with NullPointerException.
    c_2.a(instance, addressBookPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AdressBActivity target) {
    injectAdressBActivity(target);
  }

  public static final class Builder {
    private AddressBookPresenter addressBookModule;

    private a_2 appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either the module or the app component was never set.
     */
    public AddressBookActivityInjector build() {
      Preconditions.checkBuilderRequirement(addressBookModule, AddressBookPresenter.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerAddressBookComponent(addressBookModule, appComponent);
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder addressBookModule(AddressBookPresenter addressBookModule) {
      // Null throws NullPointerException immediately. A second call overwrites the first value.
      this.addressBookModule = Preconditions.checkNotNull(addressBookModule);
      return this;
    }
  }

  /**
   * Uncached adapter over appComponent.h(). A null return throws NullPointerException with the
   * message below.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<k> {
    private final a_2 appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final a_2 appComponent;

    com_jess_arms_di_component_AppComponent_gson(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final a_2 appComponent;

    com_jess_arms_di_component_AppComponent_application(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<b_2> {
    private final a_2 appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<f_2> {
    private final a_2 appComponent;

    com_jess_arms_di_component_AppComponent_appManager(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
