package app.remote

import app.model.Banner
import app.model.Popup

// The home screen's calls for its banners and popups, by the names its view model uses.
suspend fun downloadBanners(): List<Banner> = DownloadBannersCoroutine()()
suspend fun getAllBanners(): List<Banner> = BannerGetAllCoroutine().run()
/**
 * Unlike the banner lists, this can be null.
 */
suspend fun downloadPopups(): List<Popup>? = GetPopupsTask.downloadPopups()
