/*
 * Builds the ConversationPresenter and injects it into a ConversationFragment. A ConversationModel
 * is made from AppComponent's repository manager, Gson and Application. The module derives an
 * AddressGroupModel from that model and an AddressGroupView on its own, and the presenter takes
 * both plus the error handler, image loader and app manager. Those four objects are memoized with
 * DoubleCheck per component, while the AppComponent lookups are repeated on each get. Use requires
 * builder(), both setters, build() and then inject.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.AddressGroupModel;
import com.cyvadex.stalk.contract2.AddressGroupView;
import com.cyvadex.stalk.conversation.ConversationFragment;
import com.cyvadex.stalk.module.ConversationModule;
import com.cyvadex.stalk.module.ConversationPresenterFactory;
import com.cyvadex.stalk.module.ConversationRouterFactory;
import com.cyvadex.stalk.mvp.model.ConversationModel;
import com.cyvadex.stalk.mvp.model.ConversationModel_Factory;
import com.cyvadex.stalk.mvp.presenter.ConversationPresenter;
import com.cyvadex.stalk.mvp.presenter.ConversationPresenter_Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ConversationFragment. Its module argument is a ConversationModule, and
 * providers are set once in initialize.
 */
public final class DaggerConversationComponent implements ConversationComponent {
  private javax.inject.Provider<ConversationModel> conversationModel;

  /**
   * Holds the AddressGroupModel the presenter gets first, produced by the module from
   * conversationModel through ConversationPresenterFactory.
   */
  private javax.inject.Provider<AddressGroupModel> conversationView;

  private javax.inject.Provider<ConversationPresenter> conversationPresenter;

  /**
   * The AddressGroupView comes from the module alone via ConversationRouterFactory.
   */
  private javax.inject.Provider<AddressGroupView> conversationModelContract;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> extrasProvider;

  /**
   * Reached only from Builder.build; all provider wiring happens here, before inject can be
   * called.
   */
  private DaggerConversationComponent(
      ConversationModule conversationModule,
      com.jess.arms.di.component.AppComponent appComponent) {
    initialize(conversationModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ConversationModule conversationModule, final com.jess.arms.di.component.AppComponent appComponent) {


    // Each get goes back to appComponent.repositoryManager(); a null result raises
    // NullPointerException with the message below rather than reaching the model factory.
    this.cacheProvider = new javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>() {
      @Override
      public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager cache = appComponent.repositoryManager();
        dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
        return cache;
      }
    };

    this.gsonProvider = new javax.inject.Provider<Gson>() {
      @Override
      public Gson get() {
        Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
      }
    };

    // Shared by the model factory and the presenter factory, so both go through the same
    // appComponent.application() lookup.
    this.applicationProvider = new javax.inject.Provider<Application>() {
      @Override
      public Application get() {
        Application application = appComponent.application();
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
      }
    };

    // Order matters: ConversationModel_Factory.create is given the current field values, so the
    // three providers above must already be assigned or it would hold nulls.
    this.conversationModel =
                        dagger.internal.DoubleCheck.provider(
                                ConversationModel_Factory.create(
                                        cacheProvider, gsonProvider, applicationProvider));
    // DoubleCheck makes the module's AddressGroupModel a single instance per component; moving
    // this above conversationModel would pass a null provider.
    this.conversationView =
                        dagger.internal.DoubleCheck.provider(
                                ConversationPresenterFactory.provideConversationPresenter(
                                        conversationModule, conversationModel));
    this.conversationModelContract =dagger.internal.DoubleCheck.provider(ConversationRouterFactory.provideConversationRouter(conversationModule));

    // Like the other appComponent providers, these three do no caching, and only the presenter
    // factory below needs them.
    this.errorHandlerProvider = new javax.inject.Provider<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
      }
    };

    this.imageLoaderProvider = new javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader>() {
      @Override
      public com.jess.arms.http.imageloader.ImageLoader get() {
        com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
        dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        return imageLoader;
      }
    };

    this.extrasProvider = new javax.inject.Provider<com.jess.arms.integration.AppManager>() {
      @Override
      public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager extras = appComponent.appManager();
        dagger.internal.Preconditions.checkNotNull(extras, "Cannot return null from a non-@Nullable component method");
        return extras;
      }
    };

    // Last assignment because it consumes every provider built above; for example, moving it
    // before errorHandlerProvider would pass null as the third argument.
    this.conversationPresenter = dagger.internal.DoubleCheck.provider(ConversationPresenter_Factory.create(conversationView, conversationModelContract, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  /**
   * Repeated injections from one component, even into different fragments, receive the same
   * ConversationPresenter, since the provider is memoized.
   */
  @Override
  public void inject(ConversationFragment fragment) {
    injectConversationFragment(fragment);
  }

  /**
   * The target is a fragment, and this uses BaseFragment_MembersInjector.injectMPresenter where the activity components
   * use BaseActivity_MembersInjector. The presenter is fetched on each injection.
   */
  private ConversationFragment injectConversationFragment(ConversationFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, conversationPresenter.get());
    return instance;
  }

  public static final class Builder {
    private ConversationModule conversationModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each build returns a separate component whose DoubleCheck providers start empty, so
     * presenters are not shared between builds.
     */
    public ConversationComponent build() {
      // Fails when a required dependency has not been set
      dagger.internal.Preconditions.checkBuilderRequirement(conversationModule, ConversationModule.class);
      // Checked after conversationModule, so when both are unset the reported failure is
      // ConversationModule; checkBuilderRequirement throws IllegalStateException.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerConversationComponent(conversationModule, appComponent);
    }

    /**
     * Unlike the other components' builders, this setter is named conversationModule; null is
     * rejected here with NullPointerException.
     */
    public Builder conversationModule(ConversationModule conversationModule) {
      dagger.internal.Preconditions.checkNotNull(conversationModule);
      this.conversationModule = conversationModule;
      return this;
    }

    /**
     * A repeated call replaces the earlier AppComponent; only the last one set before build is
     * used.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
