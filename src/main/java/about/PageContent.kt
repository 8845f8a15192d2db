/*
 * Holds the requested page type and, once it is loaded, the fetched content.
 */
package about

import app.model.PageContent

class GetPageContentRepo(val typeOfPageContent: String) {
    var pageData: PageContent? = null
}
