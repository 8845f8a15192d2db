package app.remote

import app.auth.PostApi as ApiRequest
import app.model.Banner
import app.model.Banner.BannerParser
import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope

// Category banner sync: fetches from the server, replaces the local cache and returns the stored banners
class CategoryBannerSync(private val categoryId: Int) : suspend (CoroutineScope) -> List<Banner> {
    suspend fun run(): Any? {
        val api = ApiRequest()
        api.headers = buildBannerParams(categoryId)
        val json = api.loadSettings().await()

        // With no banners array the loop runs zero times, so the category cache is cleared and
        // left empty.
        val bannerJson = json.optJSONArray("banners")
        val banners = mutableListOf<Banner>()

        for (i in 0 until (bannerJson?.length() ?: 0)) {
            try {
                banners.add(
                    BannerParser.fromJson(categoryId, bannerJson.getJSONObject(i))
                )
            } catch (e: IllegalStateException) {
                // A banner failing with IllegalStateException is skipped; the rest are still
                // stored.
                e.printStackTrace()
            }
        }
        // Old rows go before the insert so stale banners of this category never mix with new ones.
        checkNotNull(DatabaseManager.db) { "Call DatabaseManager.initialize(context) first" }
            .bannerDao().deleteByCategory(categoryId)   // wipe old cache
        checkNotNull(DatabaseManager.db) { "Call DatabaseManager.initialize(context) first" }
            .bannerDao().insertAll(banners)   // fresh insert
        // Returns what the DAO stored, not the parsed list.
        return checkNotNull(DatabaseManager.db) { "Call DatabaseManager.initialize(context) first" }
            .bannerDao().getByCategory(categoryId)
    }

    /** The sync as a coroutine block: the stored banners of the category after the refresh. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<Banner> = run() as List<Banner>
}
