/*
 * Holds a page's meta title, meta description and details text, all defaulting to empty.
 */
package app.model

data class PageContent(var metaTitle: String = "",
                       var metaDescription: String = "",
                       var details: String = "")
