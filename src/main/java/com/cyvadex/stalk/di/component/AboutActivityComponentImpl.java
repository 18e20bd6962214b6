/*
 * Builds, once per component instance, the object graph that hands an AboutPresenter to an
 * AboutActivity. A caller goes through builder(), supplies an AboutModule and an AppComponent, and
 * calls build(), which checks both and runs initialize() to wire every provider. Providers that
 * read the AppComponent ask it again on each get(). The model, the ApiModel, the BaseView and the
 * presenter are wrapped in DoubleCheck, so each is created on first use and then reused for the
 * life of this component. After construction, inject() is the only entry point; it pulls the
 * presenter, which in turn pulls the model and the app-wide services.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.ApiModel;
import com.cyvadex.stalk.contract2.BaseView;
import com.cyvadex.stalk.module.AboutFactory;
import com.cyvadex.stalk.module.AboutModule;
import com.cyvadex.stalk.module.ProvideCommonFactory;
import com.cyvadex.stalk.mvp.model.AboutModel;
import com.cyvadex.stalk.mvp.model.AboutModel_Factory;
import com.cyvadex.stalk.mvp.presenter.AboutPresenter;
import com.cyvadex.stalk.mvp.presenter.AboutPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.mine.AboutActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutActivityComponentImpl implements AboutActivityComponent {
	/**
	 * Supplies the IRepositoryManager from appComponent.repositoryManager(); it is the first
	 * argument of the model factory.
	 */
	private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;
	private Provider<Gson> gsonProvider;
	private Provider<Application> applicationProvider;
	private Provider<AboutModel> aboutModelProvider;
	/**
	 * Yields the ApiModel that AboutFactory builds from the module and the cached AboutModel, so
	 * the presenter sees one model per component.
	 */
	private Provider<ApiModel> aboutProvider;
	/**
	 * The BaseView comes from the AboutModule alone; DoubleCheck gives every presenter lookup the
	 * same view object.
	 */
	private Provider<BaseView> commonProvider;
	private Provider<RxErrorHandler> rxErrorHandlerProvider;
	/**
	 * Supplies the ImageLoader from appComponent.imageLoader() and is the fifth argument of the
	 * presenter factory.
	 */
	private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	private Provider<AboutPresenter> aboutPresenterProvider;

	/**
	 * Private, so only build() can call it, after both inputs were checked non-null.
	 */
	private AboutActivityComponentImpl(AboutModule aboutModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

		initialize(aboutModuleParam, appComponentParam);
	}

	public static AboutActivityComponentBuilder builder() {
		return new AboutActivityComponentBuilder();
	}

	private void initialize(final AboutModule aboutModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
		this.imageLoaderProvider = new AboutImageLoaderProvider(appComponentParam);
		this.gsonProvider = new AboutGsonProvider(appComponentParam);
		this.applicationProvider = new AboutApplicationProvider(appComponentParam);
		// DoubleCheck caches the first AboutModel, so later lookups through aboutProvider reuse it
		// rather than building a new one.
		this.aboutModelProvider =
				DoubleCheck.provider(
						AboutModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
		this.aboutProvider =
				DoubleCheck.provider(AboutFactory.create(aboutModuleParam, aboutModelProvider));
		this.commonProvider =
				DoubleCheck.provider(
						ProvideCommonFactory.create(aboutModuleParam));
		// These three read through to the AppComponent with no caching here; whether they return
		// one shared object depends on that component.
		this.rxErrorHandlerProvider = new AboutRxErrorHandlerProvider(appComponentParam);
		this.repositoryManagerProvider = new AboutRepositoryManagerProvider(appComponentParam);
		this.appManagerProvider = new AboutAppManagerProvider(appComponentParam);
		// The arguments follow the order of the presenter factory's create(); the application
		// provider is the same instance already given to the model factory.
		this.aboutPresenterProvider =
				DoubleCheck.provider(
						AboutPresenter_Factory.create(
								aboutProvider,
								commonProvider,
								rxErrorHandlerProvider,
								applicationProvider,
								repositoryManagerProvider,
								appManagerProvider));
	}

	/**
	 * Every inject call passes the same cached presenter to BaseActivity_MembersInjector.injectMPresenter with the given activity.
	 */
	private AboutActivity injectAboutActivity(AboutActivity instance) {
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
		return instance;
	}

	@Override
	public void inject(AboutActivity activity) {
		// The activity is filled in place. The first call also builds the presenter and, through
		// it, the model and ApiModel it depends on.
		injectAboutActivity(activity);
	}

	/**
	 * A null from appComponent.appManager() throws NullPointerException with the message below, at get()
	 * time rather than at build time.
	 */
	private static class AboutAppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AboutAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.AppManager get() {
			return Preconditions.checkNotNull(
					appComponent.appManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same null check, reading appComponent.imageLoader().
	 */
	private static class AboutRepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AboutRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.http.imageloader.ImageLoader get() {
			return Preconditions.checkNotNull(
					appComponent.imageLoader(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same null check, reading appComponent.rxErrorHandler().
	 */
	private static class AboutRxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AboutRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {
			return Preconditions.checkNotNull(
					appComponent.rxErrorHandler(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same null check, reading appComponent.application(). This provider is shared by the model and the
	 * presenter.
	 */
	private static class AboutApplicationProvider implements Provider<Application> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AboutApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNull(
					appComponent.application(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same null check, reading appComponent.gson().
	 */
	private static class AboutGsonProvider implements Provider<Gson> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AboutGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {
			return Preconditions.checkNotNull(
					appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same null check, reading appComponent.repositoryManager().
	 */
	private static class AboutImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AboutImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			return Preconditions.checkNotNull(
					appComponent.repositoryManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Each setter throws NullPointerException on a null argument at once, while build() throws
	 * IllegalStateException for a setter never called. The fields are not cleared, so build() may
	 * run again, and each call yields a separate component with its own cached presenter.
	 */
	public static final class AboutActivityComponentBuilder {
		private AboutModule aboutModule;

		private com.jess.arms.di.component.AppComponent appComponent;

		private AboutActivityComponentBuilder() {
		}

		/**
		 * The module is checked first, so with neither input set the error names AboutModule.
		 */
		public AboutActivityComponent build() {
			Preconditions.checkBuilderRequirement(aboutModule, AboutModule.class);
			Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
			return new AboutActivityComponentImpl(aboutModule, appComponent);
		}

		public AboutActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		public AboutActivityComponentBuilder aboutModule(AboutModule aboutModule) {
			this.aboutModule = Preconditions.checkNotNull(aboutModule);
			return this;
		}
	}
}
