package app.location

/**
 * The deal categories in the order of their labels (SearchResultDeal.getCategoryId), each with the
 * backend's DealCategory id (Shopping 1, Spa & Beauty 3, Restaurants 4 as the backend sends them);
 * ALL is 0, the id that home banners carry.
 */
enum class DealCategory(private val value: Int) {
    /**
     * The order follows the labels, not the ids: ALL has ordinal 5 but id 0.
     */
    SHOP(1), TRAVEL(2), HEALTH(3), FOOD(4), ACTIVITIES(5), ALL(0);

    fun id(): Int = value
    fun categoryId(): Int = value
}
