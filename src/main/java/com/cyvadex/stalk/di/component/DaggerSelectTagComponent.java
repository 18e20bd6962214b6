/*
 * Builds SelectTagActivity's presenter from a SelectTagModule and an app component; build()
 * refuses to proceed unless both were set. initialize() links the providers once, in dependency
 * order, and the model, the two module bindings and the presenter are each wrapped in DoubleCheck
 * so they are created at most once per component. inject() is the only trigger: its call to get()
 * on the presenter provider constructs the full chain the first time and reuses it afterwards. The
 * app-component providers at the bottom fetch a fresh value on every get().
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.module.ChatPresenterFactory;
import com.cyvadex.stalk.module.SelectTagModelBindingFactory;
import com.cyvadex.stalk.module.SelectTagModule;
import com.cyvadex.stalk.contract2.GroupTagModel;
import com.cyvadex.stalk.contract2.GroupTagView;
import com.cyvadex.stalk.mvp.model.SelectTagModel;
import com.cyvadex.stalk.mvp.model.SelectTagModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SelectTagPresenter;
import com.cyvadex.stalk.mvp.presenter.SelectTagPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.SelectTagActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects SelectTagActivity to a SelectTagPresenter. Every app-wide object comes from the app
 * component given to the builder. Only the two module-bound providers use SelectTagModule.
 */
public final class DaggerSelectTagComponent implements SelectTagComponent {
  /**
   * Set from AppManagerProvider, so it yields IRepositoryManager values from appComponent.repositoryManager(), whatever the field
   * name says.
   */
  private Provider<IRepositoryManager> selectTagModelProvider;

  /**
   * Yields appComponent.gson() and is the second argument to SelectTagModel_Factory.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the cached SelectTagModel built from selectTagModelProvider, gsonProvider and
   * applicationProvider, in that order.
   */
  private Provider<SelectTagModel> selectTagModelProvider2;

  /**
   * Holds the GroupTagModel from SelectTagModelBindingFactory.proxyProvideSelectTagModel, fed by
   * the module and the cached SelectTagModel. It is the presenter's first argument.
   */
  private Provider<GroupTagModel> selectTagViewProvider;

  /**
   * Holds the GroupTagView that ChatPresenterFactory.create builds from the module alone. It is
   * the presenter's second argument.
   */
  private Provider<GroupTagView> selectTagRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Yields the ImageLoader from appComponent.imageLoader() and is the fifth argument to
   * SelectTagPresenter_Factory.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Yields the AppManager from appComponent.appManager() and is the sixth argument to
   * SelectTagPresenter_Factory.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<SelectTagPresenter> selectTagPresenterProvider;

  /**
   * Private, so only Builder.build() creates instances, and it does so only after both checks
   * pass.
   */
  private DaggerSelectTagComponent(SelectTagModule selectTagModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(selectTagModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the current field values, so every provider must be assigned before the line
   * that passes it on. For example, selectTagModelProvider2 must be set before the GroupTagModel
   * binding reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SelectTagModule selectTagModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {

    this.selectTagModelProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck gives one SelectTagModel per component: the first get() creates it and later
    // calls return it.
    this.selectTagModelProvider2 =
        dagger.internal.DoubleCheck.provider(SelectTagModel_Factory.create(selectTagModelProvider, gsonProvider, applicationProvider));
    this.selectTagViewProvider =
        dagger.internal.DoubleCheck.provider(SelectTagModelBindingFactory.proxyProvideSelectTagModel(selectTagModuleParam, selectTagModelProvider2));
    this.selectTagRepositoryProvider =
        dagger.internal.DoubleCheck.provider(ChatPresenterFactory.create(selectTagModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The final cached presenter. Its first get() pulls both module bindings, which in turn pull
    // the cached model.
    this.selectTagPresenterProvider =
        dagger.internal.DoubleCheck.provider(SelectTagPresenter_Factory.create(selectTagViewProvider, selectTagRepositoryProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  /**
   * Requesting the presenter here builds the chain on first use. The instance goes to
   * BaseActivity_MembersInjector.injectMPresenter, and the activity is returned as passed in.
   */
  private SelectTagActivity injectSelectTagActivity(SelectTagActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, selectTagPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectTagActivity activity) {
    injectSelectTagActivity(activity);
  }

  /**
   * Setters may be called in any order and return the builder for chaining. Both must be called
   * before build().
   */
  public static final class Builder {
    private SelectTagModule selectTagModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once if given null.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder selectTagModule(SelectTagModule selectTagModule) {
      dagger.internal.Preconditions.checkNotNull(selectTagModule);
      this.selectTagModule = selectTagModule;
      return this;
    }

    /**
     * Throws IllegalStateException if selectTagModule or appComponent was never set. The component
     * is returned typed as SelectTagComponent.
     */
    public SelectTagComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(selectTagModule, SelectTagModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSelectTagComponent(selectTagModule, appComponent);
    }
  }

  /**
   * Feeds the field commented above. Nothing is stored except the app component, so each get()
   * asks it again.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from appComponent.repositoryManager() fails here with NullPointerException instead of
     * reaching SelectTagModel.
     */
    @Override
    public IRepositoryManager get() {
      IRepositoryManager result = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson result = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application result = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler result = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Returns ImageLoader, not a repository manager, by calling appComponent.imageLoader() on each
   * get().
   */
  private static class RepositoryManagerProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader result = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Returns AppManager by calling appComponent.appManager() on each get().
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager result = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }
}
