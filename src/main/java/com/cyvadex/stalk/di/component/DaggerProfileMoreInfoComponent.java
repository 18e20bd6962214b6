package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.c_2;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k;
import com.cyvadex.stalk.contract2.SameGroupModel;
import com.cyvadex.stalk.contract2.SameGroupView;
import com.cyvadex.stalk.module.ProfileMoreInfoModelBindingFactory;
import com.cyvadex.stalk.module.ProfileMoreInfoPresenter2;
import com.cyvadex.stalk.module.ProfileMoreInfoProvidesFactory;
import com.cyvadex.stalk.mvp.model.ProfileMoreInfoModel;
import com.cyvadex.stalk.mvp.model.ProfileMoreInfoModel_Factory;
import com.cyvadex.stalk.mvp.presenter.ProfileMoreInfoPresenter;
import com.cyvadex.stalk.mvp.presenter.ProfileMoreInfoPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.contact.ProfileMoreInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects ProfileMoreInfoActivity. The module parameter has type ProfileMoreInfoPresenter2. The
 * activity receives a ProfileMoreInfoPresenter, a different type.
 */
public final class DaggerProfileMoreInfoComponent implements ProfileMoreInfoComponent {
  private Provider<k> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ProfileMoreInfoModel> profileMoreInfoModelProvider;

  private Provider<SameGroupModel> profileMoreInfoApiProvider;

  private Provider<SameGroupView> profileMoreInfoRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<b_2> repositoryManagerProvider;

  private Provider<f_2> extrasProvider;

  private Provider<ProfileMoreInfoPresenter> profileMoreInfoPresenterProvider;

  private DaggerProfileMoreInfoComponent(ProfileMoreInfoPresenter2 profileMoreInfoModule, a_2 appComponent) {
    initialize(profileMoreInfoModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider references they are created with. Every field must therefore be
   * set before a later line uses it, or that factory would hold null.
   */
  private void initialize(final ProfileMoreInfoPresenter2 profileMoreInfoModule, final a_2 appComponent) {
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponent);
    // DoubleCheck ensures one ProfileMoreInfoModel per component. It is created lazily, on the
    // first get().
    this.profileMoreInfoModelProvider = DoubleCheck.provider(ProfileMoreInfoModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Uses the cached model provider, so this binding always works with that single model
    // instance.
    this.profileMoreInfoApiProvider = DoubleCheck.provider(ProfileMoreInfoModelBindingFactory.proxyProvideProfileMoreInfoModel(profileMoreInfoModule, profileMoreInfoModelProvider));
    this.profileMoreInfoRepositoryProvider = DoubleCheck.provider(ProfileMoreInfoProvidesFactory.create(profileMoreInfoModule));
    // Not cached. Each get() asks the app component again, so whatever that method returns is
    // passed through unchanged.
    this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponent);
    // The presenter is cached as well. Injecting several activities with this component gives them
    // one shared presenter.
    this.profileMoreInfoPresenterProvider = DoubleCheck.provider(ProfileMoreInfoPresenter_Factory.create(profileMoreInfoApiProvider, profileMoreInfoRepositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, extrasProvider));
  }

  private ProfileMoreInfoActivity injectProfileMoreInfoActivity(ProfileMoreInfoActivity instance) {
    // This get() triggers construction of the full chain. A null from appComponent surfaces here
    // as NullPointerException.
    c_2.a(instance, profileMoreInfoPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileMoreInfoActivity target) {
    injectProfileMoreInfoActivity(target);
  }

  public static final class Builder {
    private ProfileMoreInfoPresenter2 profileMoreInfoModule;

    private a_2 appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component must be supplied. Otherwise IllegalStateException
     * names the missing type.
     */
    public ProfileMoreInfoComponent build() {
      Preconditions.checkBuilderRequirement(profileMoreInfoModule, ProfileMoreInfoPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerProfileMoreInfoComponent(profileMoreInfoModule, appComponent);
    }

    public Builder appComponent(a_2 appComponent) {
      // Rejects null at once. Setting it twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder profileMoreInfoModule(ProfileMoreInfoPresenter2 profileMoreInfoModule) {
      this.profileMoreInfoModule = Preconditions.checkNotNull(profileMoreInfoModule);
      return this;
    }
  }

  /**
   * Calls appComponent.h() on every get(), with no caching. Null becomes a NullPointerException
   * with this message.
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
