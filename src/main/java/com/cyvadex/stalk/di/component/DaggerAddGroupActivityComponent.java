package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.GroupRecommendModel;
import com.cyvadex.stalk.contract2.GroupRecommendView;
import com.cyvadex.stalk.ui.group.AddGroupFragment;
import com.cyvadex.stalk.module.AddGroupFactory;
import com.cyvadex.stalk.module.AddGroupModule;
import com.cyvadex.stalk.module.FragmentProvidesFactory;
import com.cyvadex.stalk.mvp.model.AddGroupModel;
import com.cyvadex.stalk.mvp.model.AddGroupModel_Factory;
import com.cyvadex.stalk.mvp.presenter.AddGroupPresenter;
import com.cyvadex.stalk.mvp.presenter.AddGroupPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that injects AddGroupFragment through ObjectInjector. Each instance owns one cached
 * AddGroupModel and one AddGroupPresenter, and these are not shared with other components.
 */
public final class DaggerAddGroupActivityComponent implements ObjectInjector {
	private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;
	private Provider<Gson> gsonProvider;
	private Provider<Application> applicationProvider;
	private Provider<AddGroupModel> addGroupModelProvider;
	private Provider<GroupRecommendModel> addGroupProvider;
	private Provider<GroupRecommendView> commonProvider;
	private Provider<RxErrorHandler> rxErrorHandlerProvider;
	private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	private Provider<AddGroupPresenter> addGroupPresenterProvider;

	/**
	 * Private; build() is the only caller and has already checked both arguments.
	 */
	private DaggerAddGroupActivityComponent(AddGroupModule addGroupModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

		initialize(addGroupModuleParam, appComponentParam);
	}

	public static AddGroupActivityComponentBuilder builder() {
		return new AddGroupActivityComponentBuilder();
	}

	/**
	 * Keep this order. Every factory call receives the provider fields' values at that moment, so
	 * each field must be assigned before the line that uses it. Otherwise null is passed instead.
	 */
	private void initialize(final AddGroupModule addGroupModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
		// These wrappers cache nothing; every get() calls appComponent afresh.
		this.imageLoaderProvider = new AddGroupImageLoaderProvider(appComponentParam);
		this.gsonProvider = new AddGroupGsonProvider(appComponentParam);
		this.applicationProvider = new AddGroupApplicationProvider(appComponentParam);
		// Cached by DoubleCheck, so every consumer in this component shares one AddGroupModel.
		this.addGroupModelProvider =
				DoubleCheck.provider(
						AddGroupModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
		this.addGroupProvider =
				DoubleCheck.provider(AddGroupFactory.create(addGroupModuleParam, addGroupModelProvider));
		// addGroupModuleParam backs both this binding and addGroupProvider above.
		this.commonProvider =
				DoubleCheck.provider(
						FragmentProvidesFactory.create(
								addGroupModuleParam));
		this.rxErrorHandlerProvider = new AddGroupRxErrorHandlerProvider(appComponentParam);
		this.repositoryManagerProvider = new AddGroupRepositoryManagerProvider(appComponentParam);
		this.appManagerProvider = new AddGroupAppManagerProvider(appComponentParam);
		// Built lazily: the presenter and the model behind it are created on the first get(), at
		// the first inject.
		this.addGroupPresenterProvider =
				DoubleCheck.provider(
						AddGroupPresenterFactory.create(
								addGroupProvider,
								commonProvider,
								rxErrorHandlerProvider,
								applicationProvider,
								repositoryManagerProvider,
								appManagerProvider));
	}

	/**
	 * Uses BaseFragment_MembersInjector.injectMPresenter rather than the BaseActivity_MembersInjector.injectMPresenter used by the activity components. Each call passes the same
	 * cached presenter.
	 */
	private AddGroupFragment injectAddGroupActivity(AddGroupFragment instance) {
		com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, addGroupPresenterProvider.get());
		return instance;
	}

	@Override
	public void inject(AddGroupFragment fragment) {
		injectAddGroupActivity(fragment);
	}

	/**
	 * A null from appComponent.appManager() throws NullPointerException with the message below, on every
	 * get().
	 */
	private static class AddGroupAppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AddGroupAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	private static class AddGroupRepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AddGroupRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	private static class AddGroupRxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AddGroupRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	 * Same check on appComponent.application(). Both the model factory and the presenter factory take this
	 * provider.
	 */
	private static class AddGroupApplicationProvider implements Provider<Application> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AddGroupApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	private static class AddGroupGsonProvider implements Provider<Gson> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AddGroupGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
	private static class AddGroupImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AddGroupImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			return Preconditions.checkNotNull(
					appComponent.repositoryManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	public static final class AddGroupActivityComponentBuilder {
		private AddGroupModule addGroupModule;

		private com.jess.arms.di.component.AppComponent appComponent;

		private AddGroupActivityComponentBuilder() {
		}

		/**
		 * A null argument throws NullPointerException here. A second call replaces the first
		 * value.
		 */
		public AddGroupActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * Throws IllegalStateException if addGroupModule or appComponent is missing. The result is
		 * typed only as ObjectInjector.
		 */
		public ObjectInjector build() {
			Preconditions.checkBuilderRequirement(addGroupModule, AddGroupModule.class);
			Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
			return new DaggerAddGroupActivityComponent(addGroupModule, appComponent);
		}

		/**
		 * A null argument throws NullPointerException here instead of in build().
		 */
		public AddGroupActivityComponentBuilder addGroupModule(AddGroupModule addGroupModule) {
			this.addGroupModule = Preconditions.checkNotNull(addGroupModule);
			return this;
		}
	}
}
