/*
 * Builds the object graph that gives AdressBActivity its presenter. A caller gives Builder an
 * AddressBookModule and an AppComponent, calls build(), and then calls inject(activity). build()
 * runs initialize() once. It combines app-wide services, pulled from AppComponent through small
 * uncached Provider adapters, with the module's bindings into a chain that ends at the
 * AdressBPresenter provider. The model, the two module bindings and the presenter are wrapped in
 * DoubleCheck, so each is created on first use and then reused for the life of this component
 * instance; inject() only reads that cached presenter.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.contract2.AddressInviteModel;
import com.cyvadex.stalk.contract2.AddressInviteView;
import com.cyvadex.stalk.module.AddressBookModule;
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
 * Injects AdressBActivity. The module parameter has type AddressBookModule. That type is
 * distinct from AdressBPresenter, which is the object actually handed to the activity.
 */
public final class DaggerAddressBookComponent implements AddressBookActivityInjector {
  /**
   * Yields the IRepositoryManager returned by appComponent.repositoryManager() and is passed only
   * to the AdressBModel factory.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached AdressBModel; every later binding that reads it gets the same model, so at most one
   * exists per component.
   */
  private Provider<AdressBModel> addressBookModelProvider;

  /**
   * Cached AddressInviteModel binding, produced from the module and the cached model provider; it
   * is the presenter factory's first argument.
   */
  private Provider<AddressInviteModel> addressBookApiProvider;

  /**
   * Cached AddressInviteView binding that depends on the module alone; it is the presenter
   * factory's second argument.
   */
  private Provider<AddressInviteView> addressBookRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Yields the ImageLoader from appComponent.imageLoader(); it is the presenter factory's fifth
   * argument.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Yields the AppManager from appComponent.appManager(), the presenter factory's last argument.
   */
  private Provider<AppManager> extrasProvider;

  /**
   * End of the chain: the cached AdressBPresenter that inject() hands out.
   */
  private Provider<AdressBPresenter> addressBookPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected missing inputs.
   */
  private DaggerAddressBookComponent(AddressBookModule addressBookModule, AppComponent appComponent) {
    initialize(addressBookModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: Java passes each field's current value, so a provider must be assigned before
   * any line that hands it to a factory. Moving the presenter line above the model line, for
   * example, would give the presenter factory null for its model binding.
   */
  private void initialize(final AddressBookModule addressBookModule, final AppComponent appComponent) {
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponent);
    // The three AppComponent adapters above are the model's inputs; with DoubleCheck, the first
    // get() builds the model and later calls return that same object.
    this.addressBookModelProvider = DoubleCheck.provider(AdressBModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.addressBookApiProvider = DoubleCheck.provider(AdressBPresenterFactory.provideAdressBPresenter(addressBookModule, addressBookModelProvider));
    // Needs no other provider, so it only has to come before the presenter line.
    this.addressBookRepositoryProvider = DoubleCheck.provider(AddressBookRouterFactory.provideAddressBookRouter(addressBookModule));
    // These three adapters are consumed only by the presenter factory, so they may be created
    // anywhere before it.
    this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponent);
    // Argument order follows the factory: model binding, view binding, error handler, Application,
    // ImageLoader, AppManager.
    this.addressBookPresenterProvider = DoubleCheck.provider(AdressBPresenter_Factory.create(addressBookApiProvider, addressBookRepositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, extrasProvider));
  }

  private AdressBActivity injectAdressBActivity(AdressBActivity instance) {
    // The first get() on the cached provider builds the presenter, and with it the model and the
    // module bindings. Injecting a second activity through the same component gives it the very
    // same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, addressBookPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AdressBActivity target) {
    injectAdressBActivity(target);
  }

  /**
   * Collects the two required inputs; the setters can be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private AddressBookModule addressBookModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AddressBookActivityInjector build() {
      // Throws IllegalStateException if setAddressBookModule was never called; the next line does
      // the same for setAppComponent, so nothing is wired with a missing input.
      Preconditions.checkBuilderRequirement(addressBookModule, AddressBookModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressBookComponent(addressBookModule, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at this call rather than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setAddressBookModule(AddressBookModule addressBookModule) {
      this.addressBookModule = Preconditions.checkNotNull(addressBookModule);
      return this;
    }
  }

  /**
   * Uncached adapter over appComponent.repositoryManager(). A null return throws NullPointerException with the
   * message below.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() on every get() and turns a null result into a
   * NullPointerException.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by two consumers, the model factory and the presenter factory; each reads
   * appComponent.application() through it.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Every get() calls appComponent.rxErrorHandler(), with the same null check; only the presenter
   * factory receives this provider.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader() on each get(), checked for null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.appManager() on each get(), with the same null check.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
