package app.main

import com.google.android.play.core.install.InstallState
import com.rennerel.metrodealandroid.view.main.MainActivity

class InstallStateListener(private val activity: MainActivity) : aa.a_2 {
    override fun a(installState: Any) {
        val state = installState as InstallState
        // Only install status 11 shows the update snackbar; every other status passed here is
        // ignored.
        if (state.c() == 11) {
            activity.showUpdateSnackbar()
        }
    }
}
