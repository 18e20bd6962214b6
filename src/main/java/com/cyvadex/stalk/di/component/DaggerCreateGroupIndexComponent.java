package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k;
import com.cyvadex.stalk.module.CategoryViewFactory;
import com.cyvadex.stalk.module.CreateGroupFactory;
import com.cyvadex.stalk.module.CreateGroupPresenter2;
import com.cyvadex.stalk.contract2.EmptyApiModel;
import com.cyvadex.stalk.contract2.EmptyView;
import com.cyvadex.stalk.mvp.model.CreateGroupModel;
import com.cyvadex.stalk.mvp.model.CreateGroupModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CreateGroupPresenter;
import com.cyvadex.stalk.mvp.presenter.CreateGroupPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupIndexActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects CreateGroupIndexActivity to a CreateGroupPresenter and is exposed only as
 * CreateGroupIndexActivityInjector. App-wide objects come from the app component, and module-bound
 * ones from CreateGroupPresenter2.
 */
public final class DaggerCreateGroupIndexComponent implements CreateGroupIndexActivityInjector {
  private a_2<k> appManagerProvider;

  private a_2<Gson> gsonProvider;

  private a_2<Application> applicationProvider;

  private a_2<CreateGroupModel> createGroupModelProvider;

  /**
   * Holds EmptyApiModel values built from the module and createGroupModelProvider, whatever the
   * field name says.
   */
  private a_2<EmptyApiModel> createGroupViewProvider;

  /**
   * Holds EmptyView values from CategoryViewFactory, made from the module alone.
   */
  private a_2<EmptyView> createGroupRepositoryProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<b_2> repositoryManagerProvider;

  private a_2<f_2> imageLoaderProvider;

  private a_2<CreateGroupPresenter> createGroupPresenterProvider;

  /**
   * Private, so instances exist only through Builder.build(), with both arguments checked first.
   */
  private DaggerCreateGroupIndexComponent(CreateGroupPresenter2 createGroupModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

    initialize(createGroupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CreateGroupPresenter2 createGroupModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {

    // Order matters. The model factory below is given these fields' current values, so they must
    // be assigned first or it receives null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.createGroupModelProvider =
        c.c.a_2.b(CreateGroupModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Reads createGroupModelProvider, so it must follow that line.
    this.createGroupViewProvider =
        c.c.a_2.b(CreateGroupFactory.provideCreateGroupView(createGroupModuleParam, createGroupModelProvider));
    this.createGroupRepositoryProvider = c.c.a_2.b(CategoryViewFactory.create(createGroupModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Assigned last since it reads six fields set above. applicationProvider is the same instance
    // used by the model factory.
    this.createGroupPresenterProvider =
        c.c.a_2.b(CreateGroupPresenterFactory.create(createGroupViewProvider, createGroupRepositoryProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  /**
   * Calls get() on the presenter provider for every injection and hands back the same activity
   * instance.
   */
  private CreateGroupIndexActivity injectCreateGroupIndexActivity(CreateGroupIndexActivity instance) {
    com.jess.arms.a.c_2.a(instance, createGroupPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CreateGroupIndexActivity activity) {
    injectCreateGroupIndexActivity(activity);
  }

  public static final class Builder {
    private CreateGroupPresenter2 createGroupModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder createGroupModule(CreateGroupPresenter2 createGroupModule) {
      c.c.d_2.a(createGroupModule);
      this.createGroupModule = createGroupModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Returns the injector interface. Both module and app component must have been set, and each
     * is checked with its class object.
     */
    public CreateGroupIndexActivityInjector build() {
      c.c.d_2.a(createGroupModule, CreateGroupPresenter2.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerCreateGroupIndexComponent(createGroupModule, appComponent);
    }
  }

  /**
   * Stores only the app component reference and calls h() on each get(), so nothing is kept
   * between requests. The value is checked with a message that null may not be returned.
   */
  private static class AppManagerProvider implements a_2<k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      k result = appComponent.h();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern via b(); no stored value.
   */
  private static class GsonProvider implements a_2<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson result = appComponent.b();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern via a(). Both factories share this provider.
   */
  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application result = appComponent.a();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern via c(); only the presenter factory reads it.
   */
  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler result = appComponent.c();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern via d(); only the presenter factory reads it.
   */
  private static class RepositoryManagerProvider implements a_2<b_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      b_2 result = appComponent.d();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern via f(); only the presenter factory reads it.
   */
  private static class ImageLoaderProvider implements a_2<f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      f_2 result = appComponent.f();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }
}
