/*
 * Builds ConversationPresenter objects for Dagger from six providers. get makes the presenter from
 * an AddressGroupModel and AddressGroupView, then sets the error handler, Application, image
 * loader and app manager fields through the static setters on
 * ConversationPresenter_MembersInjector. create only wraps the constructor, and there is no
 * newInstance helper. Each get call asks every provider again, so two presenters share a
 * dependency only if its provider returns the same object.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.AddressGroupModel;
import com.cyvadex.stalk.contract2.AddressGroupView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  /**
   * The model and view providers go to the constructor; the remaining four supply fields set after
   * construction.
   */
  private final Provider<AddressGroupModel> modelProvider;

  private final Provider<AddressGroupView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConversationPresenter_Factory(Provider<AddressGroupModel> modelProvider,
      Provider<AddressGroupView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ConversationPresenter get() {
    // The constructor runs before the setters because they need an existing object; until get
    // returns, the four injected fields are still null.
    ConversationPresenter instance = new ConversationPresenter(modelProvider.get(), viewProvider.get());
    ConversationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConversationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ConversationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConversationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the six providers must be passed in the same order.
   */
  public static ConversationPresenter_Factory create(Provider<AddressGroupModel> modelProvider,
      Provider<AddressGroupView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConversationPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
