/*
 * Binds itself to the view, then loads categories on a background coroutine into a
 * SubCategoryRepo. On the UI side it stores the list and either refreshes the view and tracks a
 * viewed event, or shows the error. Whichever of loadCategories or setCategory runs first creates
 * the repo, which then fixes categoryId.
 */
package app.subcategory

import app.analytics.Analytics
import app.analytics.ItemKind
import app.analytics.ViewedEvent
import app.model.Category
import app.util.launchWithUiCallback
import app.util.toBaseException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class SubCategoryPresenterImpl(val view: SubCategoryView) : SubCategoryPresenter {

    lateinit var repo: SubCategoryRepo

    override val categories: List<Category>
        get() = repo.categories

    init {
        view.setPresenter(this)
    }

    override fun loadCategories(parentCategoryId: Int) {
        // A later call with a different parentCategoryId still loads for the first id.
        if (!::repo.isInitialized) repo = SubCategoryRepo(parentCategoryId)
        view.hideEmpty()
        // view.isReady() picks the source: downloadCategories when true, fetchAllCategories
        // otherwise. Both hand back a pair rather than throwing.
        val compute: Deferred<Pair<List<Category>, Exception?>> = if (view.isReady()) GlobalScope.async { downloadCategories(repo) }
        else GlobalScope.async { fetchAllCategories(repo) }
        // The list is stored even on failure, so an error leaves repo.categories empty.
        val uiCallback: (Pair<List<Category>, Exception?>) -> Unit = { (categories: List<Category>, throwable: Exception?) -> repo.categories = categories; taskCallback(error = throwable) }
        launchWithUiCallback(compute, uiCallback)
    }

    private fun taskCallback(error: Exception? = null) {
        // An inactive view ignores the result, although repo.categories has already been replaced.
        if (!view.isActive()) return
        view.showContent()
        if (error == null) {
            view.refresh()
            trackCategoryView()
        } else {
            error.printStackTrace()
            view.showError(error.toBaseException())
        }
    }

    override fun start() = trackCategoryView()

    override fun setCategory(category: Category) {
        // The repo is seeded with just this one category only when none exists yet; otherwise the
        // view only refreshes.
        if (!::repo.isInitialized) {
            repo = SubCategoryRepo(category.categoryId)
            repo.categories = listOf(category)
        }
        view.refresh()
    }

    override fun onCategoryClicked(position: Int) {
        val category = categories[position]
        var id = category.categoryId
        // Categories without an own id are reported by their parent id
        if (id == -1 || id == 0)
            id = category.parentCategory
        Analytics.trackItemView(ItemKind.CATEGORY, id)
    }

    fun trackCategoryView() {
        val categories: List<Category> = repo.categories

        // Only the main parent categories have a dedicated viewed event
        val event = when {
            // An empty list tracks nothing. For example, repo.categoryId 3 with a non-empty list
            // sends VIEWED_CATEGORY_SPA.
            categories.isEmpty() -> null
            repo.categoryId == 1 -> ViewedEvent.VIEWED_CATEGORY_SHOPPING
            repo.categoryId == 2 -> ViewedEvent.VIEWED_CATEGORY_TRAVEL
            repo.categoryId == 3 -> ViewedEvent.VIEWED_CATEGORY_SPA
            repo.categoryId == 4 -> ViewedEvent.VIEWED_CATEGORY_RESTAURANTS
            repo.categoryId == 5 -> ViewedEvent.VIEWED_CATEGORY_ACTIVITIES
            repo.categoryId == 117 -> ViewedEvent.VIEWED_CATEGORY_ONLINE_LEARNING
            else -> null
        }

        if (event != null) {
            view.trackEvent(event)
        }
    }
}
