package favorite

import app.model.CurrentLogin

/** The signed-in user's id, under the name the favourites screen reads it by. */
val CurrentLogin.id: Int? get() = userID

/** The user's full name, as the favourites header reads it. */
fun CurrentLogin.getFullName(): String = fullName
