/*
 * Supplies the banner list that BannerPagerAdapter indexes into when it builds pages.
 */
package app.banner

import app.model.Banner

interface BannerSource {
    fun getBanners(): List<Banner>
}
