package app.profile

import app.model.Countries
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import lambda.LambdaBase

class CountrySelectedCallback(val activity: EditProfileActivity) : LambdaBase(1), Function1<Countries, Unit> {
    override fun invoke(item: Countries) {
        // The label and the stored country are updated together, so the next save sends the
        // country that is shown.
        activity.binding.subtitleText.text = item.countryName

        activity.country = item

    }
}
