package app.main

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.rennerel.metrodealandroid.view.main.MainActivity

class InstallStateListener(private val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        val state = installState as InstallState
        // Only install status 11 shows the update snackbar; every other status passed here is
        // ignored.
        if (state.installStatus() == 11) {
            activity.showUpdateSnackbar()
        }
    }
}
