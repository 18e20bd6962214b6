/*
 * Wires a PerfectPresenter into a PerfectActivity and exposes the result only through the
 * PerfectActivityInjector interface. builder() collects a PerfectModule and an AppComponent,
 * build() validates them, and the constructor hands both to initialize(), which creates every
 * provider up front without fetching anything. Services from the AppComponent are looked up again
 * on each get(). The PerfectModel, the MeEditModel, the MeEditView and the presenter sit in
 * DoubleCheck providers, so each is made once per component and then shared. Calling inject() is
 * what first sets off that chain of creation.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.MeEditModel;
import com.cyvadex.stalk.contract2.MeEditView;
import com.cyvadex.stalk.module.DetailViewFactory;
import com.cyvadex.stalk.module.PerfectFactory;
import com.cyvadex.stalk.module.PerfectModule;
import com.cyvadex.stalk.mvp.model.PerfectModel;
import com.cyvadex.stalk.mvp.model.PerfectModel_Factory;
import com.cyvadex.stalk.mvp.presenter.PerfectPresenter;
import com.cyvadex.stalk.mvp.presenter.PerfectPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectActivityComponentImpl implements PerfectActivityInjector {
	/**
	 * Reads appComponent.repositoryManager() and is handed to the model factory ahead of the Gson
	 * and Application providers.
	 */
	private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;
	private Provider<Gson> gsonProvider;
	private Provider<Application> applicationProvider;
	private Provider<PerfectModel> perfectModelProvider;
	/**
	 * The MeEditModel that PerfectFactory builds from the module and the single cached
	 * PerfectModel.
	 */
	private Provider<MeEditModel> perfectProvider;
	/**
	 * The MeEditView that DetailViewFactory produces from the PerfectModule with no other input;
	 * it is cached after its first creation.
	 */
	private Provider<MeEditView> commonProvider;
	private Provider<RxErrorHandler> rxErrorHandlerProvider;
	/**
	 * Reads appComponent.imageLoader() and goes to the presenter as its fifth dependency.
	 */
	private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	private Provider<PerfectPresenter> perfectPresenterProvider;

	/**
	 * Reachable only from build(), which has already rejected a missing PerfectModule or
	 * appComponent.
	 */
	private PerfectActivityComponentImpl(PerfectModule perfectModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

		initialize(perfectModuleParam, appComponentParam);
	}

	public static PerfectActivityComponentBuilder builder() {
		return new PerfectActivityComponentBuilder();
	}

	/**
	 * Order matters here. perfectModelProvider must exist before PerfectFactory.create receives
	 * it, and the six providers passed at the end must already be assigned. Each argument is the
	 * field's value at that moment, and a later assignment would not reach the factory.
	 */
	private void initialize(final PerfectModule perfectModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
		this.imageLoaderProvider = new PerfectImageLoaderProvider(appComponentParam);
		this.gsonProvider = new PerfectGsonProvider(appComponentParam);
		this.applicationProvider = new PerfectApplicationProvider(appComponentParam);
		// Building the model waits until the first get(), and DoubleCheck then reuses that
		// instance.
		this.perfectModelProvider =
				DoubleCheck.provider(
						PerfectModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
		this.perfectProvider =
				DoubleCheck.provider(PerfectFactory.create(perfectModuleParam, perfectModelProvider));
		this.commonProvider =
				DoubleCheck.provider(
						DetailViewFactory.create(
								perfectModuleParam));
		// No caching is added to these three, so each get() asks the AppComponent afresh.
		this.rxErrorHandlerProvider = new PerfectRxErrorHandlerProvider(appComponentParam);
		this.repositoryManagerProvider = new PerfectRepositoryManagerProvider(appComponentParam);
		this.appManagerProvider = new PerfectAppManagerProvider(appComponentParam);
		// The arguments follow the order PerfectPresenter_Factory.create expects;
		// applicationProvider is reused from the model wiring above.
		this.perfectPresenterProvider =
				DoubleCheck.provider(
						PerfectPresenter_Factory.create(
								perfectProvider,
								commonProvider,
								rxErrorHandlerProvider,
								applicationProvider,
								repositoryManagerProvider,
								appManagerProvider));
	}

	/**
	 * Repeated injects, even into different activities, receive the one cached presenter through
	 * BaseActivity_MembersInjector.injectMPresenter.
	 */
	private PerfectActivity injectPerfectActivity(PerfectActivity instance) {
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, perfectPresenterProvider.get());
		return instance;
	}

	@Override
	public void inject(PerfectActivity activity) {
		// The activity is changed in place. On the first call this also creates the model,
		// MeEditModel and view behind the presenter.
		injectPerfectActivity(activity);
	}

	/**
	 * Rejects a null from appComponent.appManager() with NullPointerException at each get(), not once at
	 * build time.
	 */
	private static class PerfectAppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PerfectAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	private static class PerfectRepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PerfectRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	private static class PerfectRxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PerfectRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	 * Same check on appComponent.application(). The model factory and the presenter factory both read
	 * through this provider.
	 */
	private static class PerfectApplicationProvider implements Provider<Application> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PerfectApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	private static class PerfectGsonProvider implements Provider<Gson> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PerfectGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	private static class PerfectImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		PerfectImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	 * Both setters throw NullPointerException on null input at once, and build() throws
	 * IllegalStateException naming whichever requirement was never set, checking PerfectModule
	 * first. Values stay in the builder after build(), so a second build() creates another
	 * component whose presenter is separate from the first.
	 */
	public static final class PerfectActivityComponentBuilder {
		private PerfectModule perfectModule;

		private com.jess.arms.di.component.AppComponent appComponent;

		private PerfectActivityComponentBuilder() {
		}

		public PerfectActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * The return type is the narrow PerfectActivityInjector, so callers can only inject and
		 * cannot reach the providers.
		 */
		public PerfectActivityInjector build() {
			Preconditions.checkBuilderRequirement(perfectModule, PerfectModule.class);
			Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
			return new PerfectActivityComponentImpl(perfectModule, appComponent);
		}

		public PerfectActivityComponentBuilder perfectModule(PerfectModule perfectModule) {
			this.perfectModule = Preconditions.checkNotNull(perfectModule);
			return this;
		}
	}
}
