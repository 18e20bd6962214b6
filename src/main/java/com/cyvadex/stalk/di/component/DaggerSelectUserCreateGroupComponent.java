package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k;
import com.cyvadex.stalk.module.ChatRouterFactory;
import com.cyvadex.stalk.module.SelectUserCreateGroupPresenter2;
import com.cyvadex.stalk.module.SelectUserPresenterFactory;
import com.cyvadex.stalk.contract2.GroupIdModel;
import com.cyvadex.stalk.contract2.GroupIdView;
import com.cyvadex.stalk.ui.group.SelectUserCreateGroupFragment;
import com.cyvadex.stalk.mvp.model.SelectUserCreateGroupModel;
import com.cyvadex.stalk.mvp.model.SelectUserCreateGroupModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SelectUserCreateGroupPresenter;
import com.cyvadex.stalk.mvp.presenter.SelectUserCreateGroupPresenterFactory;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects SelectUserCreateGroupFragment to its presenter. Unlike the activity components,
 * injection passes the presenter to com.jess.arms.a.f_2.a instead of c_2.a. All app-wide objects
 * come from the app component.
 */
public final class DaggerSelectUserCreateGroupComponent implements SelectUserCreateGroupComponent {
  private a_2<k> appManagerProvider;

  private a_2<Gson> gsonProvider;

  private a_2<Application> applicationProvider;

  private a_2<SelectUserCreateGroupModel> selectUserCreateGroupModelProvider;

  /**
   * Holds GroupIdModel values built from the module and the model provider, whatever the field
   * name says.
   */
  private a_2<GroupIdModel> selectUserCreateGroupViewProvider;

  /**
   * Holds GroupIdView values from ChatRouterFactory, made from the module alone.
   */
  private a_2<GroupIdView> selectUserCreateGroupRepositoryProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<b_2> repositoryManagerProvider;

  private a_2<f_2> imageLoaderProvider;

  private a_2<SelectUserCreateGroupPresenter> selectUserCreateGroupPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which checks both arguments before calling
   * here.
   */
  private DaggerSelectUserCreateGroupComponent(SelectUserCreateGroupPresenter2 selectUserCreateGroupModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

    initialize(selectUserCreateGroupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SelectUserCreateGroupPresenter2 selectUserCreateGroupModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {

    // Must come first: the model factory below receives these field values at the moment of the
    // call, so assigning them later would pass null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.selectUserCreateGroupModelProvider =
        c.c.a_2.b(SelectUserCreateGroupModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Depends on selectUserCreateGroupModelProvider, assigned just above.
    this.selectUserCreateGroupViewProvider =
        c.c.a_2.b(SelectUserPresenterFactory.provideSelectUserCreateGroupPresenter(selectUserCreateGroupModuleParam, selectUserCreateGroupModelProvider));
    this.selectUserCreateGroupRepositoryProvider =
        c.c.a_2.b(ChatRouterFactory.create(selectUserCreateGroupModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Reads six earlier fields, so it must stay last. The same applicationProvider instance also
    // feeds the model factory.
    this.selectUserCreateGroupPresenterProvider =
        c.c.a_2.b(SelectUserCreateGroupPresenterFactory.create(selectUserCreateGroupViewProvider, selectUserCreateGroupRepositoryProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  /**
   * Fragment counterpart of the activity injectors. get() runs once per call, and the same
   * fragment instance is returned.
   */
  private SelectUserCreateGroupFragment injectSelectUserCreateGroupFragment(SelectUserCreateGroupFragment instance) {
    com.jess.arms.a.f_2.a(instance, selectUserCreateGroupPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectUserCreateGroupFragment fragment) {
    injectSelectUserCreateGroupFragment(fragment);
  }

  public static final class Builder {
    private SelectUserCreateGroupPresenter2 selectUserCreateGroupModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Stores the module for build(); it is checked again there together with its class object.
     */
    public Builder selectUserCreateGroupModule(
        SelectUserCreateGroupPresenter2 selectUserCreateGroupModule) {
      c.c.d_2.a(selectUserCreateGroupModule);
      this.selectUserCreateGroupModule = selectUserCreateGroupModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Fails unless both the module and the app component were supplied beforehand.
     */
    public SelectUserCreateGroupComponent build() {
      c.c.d_2.a(selectUserCreateGroupModule, SelectUserCreateGroupPresenter2.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerSelectUserCreateGroupComponent(selectUserCreateGroupModule, appComponent);
    }
  }

  /**
   * Keeps only the app component and calls h() on every get(); no result is stored. The value is
   * checked with a message that null may not be returned.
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
   * Same shape, reading b() on each call.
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
   * Same shape, reading a() on each call. Shared by the model and presenter factories.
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
   * Same shape, reading c() on each call.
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
   * Same shape, reading d() on each call.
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
   * Same shape, reading f() on each call.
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
