/*
 * Takes the country chosen in a picker, shows its name in the subtitle and stores it in
 * activity.country, which the next profile save reads.
 */
package app.profile

import app.model.Countries
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import kotlin.jvm.internal.Lambda as LambdaBase

class CountrySelectedCallback(val activity: EditProfileActivity) : LambdaBase<Unit>(1), Function1<Countries, Unit> {
    override fun invoke(item: Countries) {
        activity.binding.subtitleText.text = item.countryName

        activity.country = item

    }
}
