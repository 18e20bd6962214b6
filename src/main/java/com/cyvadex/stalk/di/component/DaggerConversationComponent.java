package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.AddressGroupModel;
import com.cyvadex.stalk.contract2.AddressGroupView;
import com.cyvadex.stalk.conversation.ConversationFragment;
import com.cyvadex.stalk.module.ConversationPresenter2;
import com.cyvadex.stalk.module.ConversationPresenterFactory;
import com.cyvadex.stalk.module.ConversationRouterFactory;
import com.cyvadex.stalk.mvp.model.ConversationModel;
import com.cyvadex.stalk.mvp.model.ConversationModel_Factory;
import com.cyvadex.stalk.mvp.presenter.ConversationPresenter;
import com.cyvadex.stalk.mvp.presenter.ConversationPresenter_Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ConversationFragment. Its module argument is a ConversationPresenter2, and
 * providers are set once in initialize.
 */
public final class DaggerConversationComponent implements ConversationComponent {
  private d.a.a_2<ConversationModel> conversationModel;

  private d.a.a_2<AddressGroupModel> conversationView;

  private d.a.a_2<ConversationPresenter> conversationPresenter;

  private d.a.a_2<AddressGroupView> conversationModelContract;

  private d.a.a_2<com.jess.arms.d.k> cacheProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.c.e.b_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.d.f_2> extrasProvider;

  /**
   * Private, so instances come only from Builder.build after both arguments have passed its
   * checks.
   */
  private DaggerConversationComponent(
      ConversationPresenter2 conversationModule,
      com.jess.arms.b.a.a_2 appComponent) {
    initialize(conversationModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory call takes the provider field values at that moment.
   * conversationModel goes before conversationView, and all six presenter inputs before
   * conversationPresenter.
   */
  private void initialize(
      final ConversationPresenter2 conversationModule, final com.jess.arms.b.a.a_2 appComponent) {


    // These appComponent providers call appComponent again on every get() and check the result
    // with the non-@Nullable message.
    this.cacheProvider = new d.a.a_2<com.jess.arms.d.k>() {
      @Override
      public com.jess.arms.d.k get() {
        com.jess.arms.d.k cache = appComponent.h();
        c.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
        return cache;
      }
    };

    this.gsonProvider = new d.a.a_2<Gson>() {
      @Override
      public Gson get() {
        Gson gson = appComponent.b();
        c.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
      }
    };

    this.applicationProvider = new d.a.a_2<Application>() {
      @Override
      public Application get() {
        Application application = appComponent.a();
        c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        return application;
      }
    };

    this.conversationModel =
                        c.c.a_2.b(
                                ConversationModel_Factory.create(
                                        cacheProvider, gsonProvider, applicationProvider));
    // Uses conversationModule and the conversationModel provider, so it must follow that
    // assignment.
    this.conversationView =
                        c.c.a_2.b(
                                ConversationPresenterFactory.provideConversationPresenter(
                                        conversationModule, conversationModel));
    this.conversationModelContract =c.c.a_2.b(ConversationRouterFactory.provideConversationRouter(conversationModule));

    this.errorHandlerProvider = new d.a.a_2<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        c.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
      }
    };

    this.imageLoaderProvider = new d.a.a_2<com.jess.arms.c.e.b_2>() {
      @Override
      public com.jess.arms.c.e.b_2 get() {
        com.jess.arms.c.e.b_2 imageLoader = appComponent.d();
        c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
        return imageLoader;
      }
    };

    this.extrasProvider = new d.a.a_2<com.jess.arms.d.f_2>() {
      @Override
      public com.jess.arms.d.f_2 get() {
        com.jess.arms.d.f_2 extras = appComponent.f();
        c.c.d_2.a(extras, "Cannot return null from a non-@Nullable component method");
        return extras;
      }
    };

    // Last: needs conversationView, conversationModelContract and the four appComponent providers
    // already set.
    this.conversationPresenter = c.c.a_2.b(ConversationPresenter_Factory.create(conversationView, conversationModelContract, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  @Override
  public void inject(ConversationFragment fragment) {
    injectConversationFragment(fragment);
  }

  /**
   * The target is a fragment, and this uses com.jess.arms.a.f_2.a where the activity components
   * use c_2. The presenter is fetched on each injection.
   */
  private ConversationFragment injectConversationFragment(ConversationFragment instance) {
    com.jess.arms.a.f_2.a(instance, conversationPresenter.get());
    return instance;
  }

  /**
   * conversationModule and appComponent are both required by build. A later setter call replaces
   * an earlier value.
   */
  public static final class Builder {
    private ConversationPresenter2 conversationModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public ConversationComponent build() {
      // Fails when a required dependency has not been set
      c.c.d_2.a(conversationModule, ConversationPresenter2.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerConversationComponent(conversationModule, appComponent);
    }

    public Builder conversationModule(ConversationPresenter2 conversationModule) {
      // Checked before storing, so an invalid argument fails at this call.
      c.c.d_2.a(conversationModule);
      this.conversationModule = conversationModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
