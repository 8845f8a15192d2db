package app.paging

import app.location.SharedConfig

/** The page counts known per category, kept in the app's preferences (AppPrefs.saveSubCategory). */
object PageCounts {
    /**
     * Each call writes straight to the preferences; nothing is kept in this object.
     */
    fun putPageCount(categoryId: Int, pageCount: Int) = SharedConfig.session.saveSubCategory(categoryId, pageCount)
}
