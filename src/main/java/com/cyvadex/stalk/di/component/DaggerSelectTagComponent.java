package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k;
import com.cyvadex.stalk.module.ChatPresenterFactory;
import com.cyvadex.stalk.module.SelectTagModelBindingFactory;
import com.cyvadex.stalk.module.SelectTagPresenter2;
import com.cyvadex.stalk.contract2.GroupTagModel;
import com.cyvadex.stalk.contract2.GroupTagView;
import com.cyvadex.stalk.mvp.model.SelectTagModel;
import com.cyvadex.stalk.mvp.model.SelectTagModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SelectTagPresenter;
import com.cyvadex.stalk.mvp.presenter.SelectTagPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.SelectTagActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects SelectTagActivity to a SelectTagPresenter. Every app-wide object comes from the app
 * component given to the builder. Only the two module-bound providers use SelectTagPresenter2.
 */
public final class DaggerSelectTagComponent implements SelectTagComponent {
  /**
   * Set from AppManagerProvider, so it yields k values from appComponent.h(), whatever the field
   * name says.
   */
  private a_2<k> selectTagModelProvider;

  private a_2<Gson> gsonProvider;

  private a_2<Application> applicationProvider;

  private a_2<SelectTagModel> selectTagModelProvider2;

  /**
   * Holds GroupTagModel values built from the module and selectTagModelProvider2.
   */
  private a_2<GroupTagModel> selectTagViewProvider;

  /**
   * Holds GroupTagView values made from the module alone.
   */
  private a_2<GroupTagView> selectTagRepositoryProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<b_2> repositoryManagerProvider;

  private a_2<f_2> imageLoaderProvider;

  private a_2<SelectTagPresenter> selectTagPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(). All providers are set up here once, and
   * later inject calls only read them.
   */
  private DaggerSelectTagComponent(SelectTagPresenter2 selectTagModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

    initialize(selectTagModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SelectTagPresenter2 selectTagModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {

    // Order matters. Each field is read by value when passed to a factory, so these three must be
    // assigned before the model factory below, or it would receive null.
    this.selectTagModelProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.selectTagModelProvider2 =
        c.c.a_2.b(SelectTagModel_Factory.create(selectTagModelProvider, gsonProvider, applicationProvider));
    // Reads selectTagModelProvider2, so it must stay after that assignment.
    this.selectTagViewProvider =
        c.c.a_2.b(SelectTagModelBindingFactory.proxyProvideSelectTagModel(selectTagModuleParam, selectTagModelProvider2));
    this.selectTagRepositoryProvider =
        c.c.a_2.b(ChatPresenterFactory.create(selectTagModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Built last because it reads six fields assigned above. applicationProvider is the same
    // instance already given to the model factory.
    this.selectTagPresenterProvider =
        c.c.a_2.b(SelectTagPresenter_Factory.create(selectTagViewProvider, selectTagRepositoryProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  /**
   * Calls get() on the presenter provider on every injection and returns the same instance it was
   * given.
   */
  private SelectTagActivity injectSelectTagActivity(SelectTagActivity instance) {
    com.jess.arms.a.c_2.a(instance, selectTagPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectTagActivity activity) {
    injectSelectTagActivity(activity);
  }

  public static final class Builder {
    private SelectTagPresenter2 selectTagModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder selectTagModule(SelectTagPresenter2 selectTagModule) {
      c.c.d_2.a(selectTagModule);
      this.selectTagModule = selectTagModule;
      return this;
    }

    /**
     * Both setters must have been called first. Each field is checked together with its class
     * object before the component is created.
     */
    public SelectTagComponent build() {
      c.c.d_2.a(selectTagModule, SelectTagPresenter2.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerSelectTagComponent(selectTagModule, appComponent);
    }
  }

  /**
   * Keeps only the app component reference and calls h() on every get(), storing no result. The
   * value is checked with a message that null may not be returned.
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
   * Same shape as AppManagerProvider but reads b(); nothing is kept between calls.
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
   * Reads a() on every call. This one provider serves both the model and the presenter factories.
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
   * Reads c() on every call; used only by the presenter factory.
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
   * Reads d() on every call; used only by the presenter factory.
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
   * Reads f() on every call; used only by the presenter factory.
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
