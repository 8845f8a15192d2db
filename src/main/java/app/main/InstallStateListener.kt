package app.main

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.rennerel.metrodealandroid.view.main.MainActivity

class InstallStateListener(private val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        // Only a downloaded update shows the update snackbar; every other status passed here is
        // ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar()
        }
    }
}
