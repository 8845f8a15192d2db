package notificationscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.location.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.thankyou.DatabaseModule

/**
 * Stands where the dependency-injection base of the notifications screen stood: its view models
 * come from AppComponent's view-model provider.
 */
abstract class BaseNotificationsFragment : Fragment() {
    /**
     * Whatever class is asked for, a newly built AppComponent's provider object is returned. The
     * cast is unchecked, so a wrong type fails only where it is used.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AppComponent.ViewModelFactoryModule.ViewModelProvider<ViewModel>(
                AppComponent(ApplicationContextModule(requireContext().applicationContext), DatabaseModule()), 0
            ).get() as T
    }
}
