/*
 * Holds a mutable task name, defaulting to AppleTask.
 */
package app.remote

import androidx.appcompat.app.AppCompatActivity

class AppleSignInTask(activity: AppCompatActivity) {
    var taskName: String = "AppleTask"
}
