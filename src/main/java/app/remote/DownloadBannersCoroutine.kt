/*
 * Fetches the banner list from the remote settings request, parses each entry, replaces the stored
 * banners with the parsed set and returns what the database then holds. DatabaseManager must be
 * initialized first, or the store steps throw.
 */
package app.remote

import logging.Logger2
import app.model.Banner
import app.thankyou.DatabaseManager
import org.json.JSONArray
import org.json.JSONObject

class DownloadBannersCoroutine {

    suspend operator fun invoke(): List<Banner> {

        val res = RequestBuilderFactory.create()

        // Build the request parameters
        val params = BannerRequestParams.buildParams(categoryId = null)

        // Set the headers on the request
        res.headers = params

        val response = res.loadSettings().await()

        // Extract the banners array from the JSON response
        val bannersArray: JSONArray = (response as JSONObject).optJSONArray("banners") ?: JSONArray()

        val banners = mutableListOf<Banner>()

        for (i in 0 until bannersArray.length()) {

            try {

                val bannerObj = bannersArray.getJSONObject(i)

                // Only IllegalStateException is caught here, so such an entry is logged and
                // skipped while other exceptions end the call.
                banners.add(Banner.BannerParser.fromJsonNoCategory(bannerObj))

            } catch (ise: IllegalStateException){
               Logger2.instance.log(ise)
            }
        }

        (DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")).bannerDao().deleteAll()

        (DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")).bannerDao().insertAll(banners)

        // Delete runs before insert so the table ends with just this download; with no banners key
        // the table is emptied.
        return (DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")).bannerDao().latestAll()
    }
}
