package app.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.rennerel.metrodealandroid.data.CustomFirebaseMessagingService
import dagger.MembersInjector
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider

/*
 * The component bases that Hilt generates for the application and that AppComponent's hand-wired
 * graph extends; each declares just the members AppComponent overrides.
 */

abstract class ApplicationComponentBase {
  abstract fun componentBuilder(): AppComponent.ComponentBuilder
  abstract fun injectApp()
  abstract fun activityComponentBuilder(): AppComponent.ActivityComponentBuilder
}

/**
 * Declares only what AppComponent overrides; adding an abstract member here forces every subclass
 * to implement it.
 */
abstract class ServiceComponentWrapperBase {
  abstract fun getViewModelFactory(): DefaultViewModelFactories.InternalFactoryFactory
  abstract fun inject()
  abstract fun injectChild()
  abstract fun injectView()
}

/**
 * The members injection itself is declared by Dagger's MembersInjector.
 */
abstract class MessagingInjectorBase : MembersInjector<CustomFirebaseMessagingService>

/**
 * Adds retainedLifecycle and newViewModelBuilder on top of Hilt's ActivityRetainedComponent.
 */
abstract class ActivityRetainedComponentBase : dagger.hilt.android.components.ActivityRetainedComponent {
  abstract fun retainedLifecycle(): ActivityRetainedLifecycle
  abstract fun newViewModelBuilder(): AppComponent.RetainedComponentBuilder
}

/** The view model component: Hilt's view model factory reads its map through the entry point. */
abstract class ViewModelFactoryModuleBase : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  abstract fun viewModelMap(): Map<String, Provider<ViewModel>>
  /**
   * Hilt's factory asks for getHiltViewModelMap; forwarding to viewModelMap keeps the map defined
   * in one place.
   */
  override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = viewModelMap()
}

abstract class ServiceComponentBase : dagger.hilt.android.components.ServiceComponent {
  abstract fun inject()
  abstract fun newServiceBuilder(): AppComponent.ServiceComponentBuilder
  abstract fun getViewModelFactory(): DefaultViewModelFactories.InternalFactoryFactory
}

/**
 * Hilt's view model component builder for AppComponent.ViewModelBuilder: the saved state is not
 * used by the three view models, and build makes the view model component of its graph.
 */
interface ViewModelComponentBuilder : dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  /**
   * The handle is dropped and the same builder returned, so chained builder calls keep working.
   */
  override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
  /**
   * The cast assumes every implementer is an AppComponent.ViewModelBuilder; any other implementer
   * throws ClassCastException here.
   */
  override fun build(): ViewModelComponent = (this as AppComponent.ViewModelBuilder)
    .let { AppComponent.ViewModelFactoryModule(it.component, it.retainedComponent) }
}
