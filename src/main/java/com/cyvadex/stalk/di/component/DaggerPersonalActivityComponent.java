package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.MeModel;
import com.cyvadex.stalk.contract2.MeView;
import com.cyvadex.stalk.module.PersonalFactory;
import com.cyvadex.stalk.module.PersonalModule;
import com.cyvadex.stalk.module.ProvideDeviceFactory;
import com.cyvadex.stalk.mvp.model.PersonalModel;
import com.cyvadex.stalk.mvp.model.PersonalModel_Factory;
import com.cyvadex.stalk.mvp.presenter.PersonalPresenter;
import com.cyvadex.stalk.mvp.presenter.PersonalPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.PersonalActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for PersonalActivity. Its DoubleCheck providers cache one model and one presenter per
 * instance, so building a second component yields fresh ones.
 */
public final class DaggerPersonalActivityComponent implements PersonalComponent {
	private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;
	private Provider<Gson> gsonProvider;
	private Provider<Application> applicationProvider;
	private Provider<PersonalModel> personalModelProvider;
	private Provider<MeModel> personalProvider;
	private Provider<MeView> commonProvider;
	private Provider<RxErrorHandler> rxErrorHandlerProvider;
	private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	private Provider<PersonalPresenter> personalPresenterProvider;

	/**
	 * Private, so construction goes through build() and its checks on both arguments.
	 */
	private DaggerPersonalActivityComponent(PersonalModule personalModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

		initialize(personalModuleParam, appComponentParam);
	}

	public static PersonalActivityComponentBuilder builder() {
		return new PersonalActivityComponentBuilder();
	}

	/**
	 * Order is required: factories take the provider fields' current values. Any field read before
	 * its assignment line would be passed as null.
	 */
	private void initialize(final PersonalModule personalModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
		// These three wrappers are uncached and call appComponent on every get().
		this.imageLoaderProvider = new PersonalImageLoaderProvider(appComponentParam);
		this.gsonProvider = new PersonalGsonProvider(appComponentParam);
		this.applicationProvider = new PersonalApplicationProvider(appComponentParam);
		// DoubleCheck makes this one PersonalModel per component, created on first use.
		this.personalModelProvider =
				DoubleCheck.provider(
						PersonalModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
		this.personalProvider =
				DoubleCheck.provider(PersonalFactory.create(personalModuleParam, personalModelProvider));
		// personalModuleParam serves both this binding and personalProvider above; each result is
		// cached once.
		this.commonProvider =
				DoubleCheck.provider(
						ProvideDeviceFactory.create(personalModuleParam));
		this.rxErrorHandlerProvider = new PersonalRxErrorHandlerProvider(appComponentParam);
		this.repositoryManagerProvider = new PersonalRepositoryManagerProvider(appComponentParam);
		this.appManagerProvider = new PersonalAppManagerProvider(appComponentParam);
		// Nothing is instantiated until the first get(), which is triggered by the first inject.
		this.personalPresenterProvider =
				DoubleCheck.provider(
						PersonalPresenterFactory.create(
								personalProvider,
								commonProvider,
								rxErrorHandlerProvider,
								applicationProvider,
								repositoryManagerProvider,
								appManagerProvider));
	}

	/**
	 * All injects on this component pass the same cached presenter to BaseActivity_MembersInjector.injectMPresenter.
	 */
	private PersonalActivity injectPersonalActivity(PersonalActivity instance) {
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, personalPresenterProvider.get());
		return instance;
	}

	@Override
	public void inject(PersonalActivity activity) {
		injectPersonalActivity(activity);
	}

	/**
	 * Throws NullPointerException with the message below if appComponent.appManager() returns null. It
	 * checks on every get(), not at build time.
	 */
	private static class PersonalAppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PersonalAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	 * Same check on appComponent.imageLoader().
	 */
	private static class PersonalRepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PersonalRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	 * Same check on appComponent.rxErrorHandler().
	 */
	private static class PersonalRxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PersonalRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	 * Same check on appComponent.application(). The model and presenter factories both use this provider.
	 */
	private static class PersonalApplicationProvider implements Provider<Application> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PersonalApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	 * Same check on appComponent.gson().
	 */
	private static class PersonalGsonProvider implements Provider<Gson> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PersonalGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {
			return Preconditions.checkNotNull(
					appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same check on appComponent.repositoryManager().
	 */
	private static class PersonalImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PersonalImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			return Preconditions.checkNotNull(
					appComponent.repositoryManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	public static final class PersonalActivityComponentBuilder {
		private PersonalModule personalModule;

		private com.jess.arms.di.component.AppComponent appComponent;

		private PersonalActivityComponentBuilder() {
		}

		/**
		 * A null argument throws NullPointerException immediately. Calling again overwrites the
		 * value.
		 */
		public PersonalActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * A null argument throws NullPointerException immediately.
		 */
		public PersonalActivityComponentBuilder personalModule(PersonalModule personalModule) {
			this.personalModule = Preconditions.checkNotNull(personalModule);
			return this;
		}

		/**
		 * Throws IllegalStateException if personalModule or appComponent was never set; the
		 * setters may come in any order.
		 */
		public PersonalComponent build() {
			Preconditions.checkBuilderRequirement(personalModule, PersonalModule.class);
			Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
			return new DaggerPersonalActivityComponent(personalModule, appComponent);
		}
	}
}
