/*
 * Presenter actions the edit-profile screen calls: save, logout and change deal location.
 */
package app.profile

import app.base.Controllable

interface EditProfilePresenter : Controllable{
    fun saveProfile(model: EditProfileModel)
    fun logout()
    fun changeDealLocation(session: String)
}
