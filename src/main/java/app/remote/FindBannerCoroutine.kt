/*
 * Requests banners with the same parameters as DownloadBannersCoroutine and returns the one whose
 * specialId matches bannerId, without touching the database.
 */
package app.remote

import logging.Logger2
import app.model.Banner
import org.json.JSONArray
import org.json.JSONObject

class FindBannerCoroutine (private val bannerId: Long){

    suspend operator fun invoke() : Banner? {

        val res = RequestBuilderFactory.create()

        // Initialize the banner variable
        var banner: Banner? = null

        // Build the request parameters
        val params = BannerRequestParams.buildParams(categoryId = null)

        // Set the headers on the request
        res.headers = params

        val response = res.loadSettings().await()

        // Extract the banners array from the JSON response
        val bannersArray: JSONArray = (response as JSONObject).optJSONArray("banners") ?: return null

        val banners = mutableListOf<Banner>()

        for (i in 0 until bannersArray.length()) {

            try {

                val bannerObj = bannersArray.getJSONObject(i)

                banners.add(Banner.BannerParser.fromJsonNoCategory(bannerObj))

            } catch (ise: IllegalStateException){
                Logger2.instance.log(ise)
            }
        }

        for(ban in banners){
            // bannerId is compared as its decimal string, so 42 matches specialId "42"; the loop
            // does not break, so the last match wins.
            if(ban.specialId.equals(bannerId.toString())){
                banner = ban
            }
        }

        // Null when the response lacks a banners key or no entry matches.
        return banner
    }
}
