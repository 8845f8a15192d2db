package app.category

/** The category page view model is the repo that holds its banners and paged deals. */
typealias SubCategoryPageViewModel = SubCategoryPageRepo
