/*
 * Pairs an app version code with the date it was shown.
 */
package app.model

import java.util.Date

data class UpdateHistory(@JvmField var versionCode: Int, @JvmField var shownDate: Date)
