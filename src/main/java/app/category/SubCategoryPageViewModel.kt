package app.category

/** The category page view model is the repo that holds its banners and paged deals. */
typealias SubCategoryPageViewModel = SubCategoryPageRepo

/** The banners of a banner source, under the name the page listeners read. */
val app.banner.BannerSource.serviceModes: List<app.model.Banner> get() = getBanners()
