/*
 * Passes the gender picked in the sheet to activity.setGender, as a one-argument Kotlin function.
 */
package app.profile

import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import kotlin.jvm.internal.Lambda as LambdaBase

class GenderSelectedCallback(val activity: EditProfileActivity) : LambdaBase<Unit>(1), Function1<String, Unit> {
    override fun invoke(gender: String) {
        activity.setGender(gender)
    }
}
