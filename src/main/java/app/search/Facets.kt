/*
 * Holds a search's chosen filter values and turns them into a single filter string. buildQuery
 * prefixes each value through a private mapper. It joins values, then groups, with " && " in a
 * fixed order: category, sub-category, price, city, supplier id, location. valuesFor reads the
 * same fields back by FacetType.
 */
package app.search

data class Facets(
    var categoryNames: MutableList<String>? = null,
    var price: MutableList<String>? = null,
    var subCategory: MutableList<String>? = null,
    var city: MutableList<String>? = null,
    var supplierId: Long? = null
) {

    /**
     * Each mapper adds its field prefix to a raw value, so "shoes" becomes "category_name:shoes".
     */
    private object CategoryNameMapper : (String) -> String {
        override fun invoke(value: String): String {
            return "category_name:$value"
        }
    }

    private object CityMapper : (String) -> String {
        override fun invoke(value: String): String {
            return "city:$value"
        }
    }

    private object PriceMapper : (String) -> String {
        override fun invoke(value: String): String {
            return "price:$value"
        }
    }

    private object SubCategoryMapper : (String) -> String {
        override fun invoke(value: String): String {
            return "sub_category:$value"
        }
    }

    private object SupplierIdMapper : (String) -> String {
        override fun invoke(value: String): String {
            return "supplier_id:$value"
        }
    }

    /**
     * Unset fields add nothing, and with everything unset the result is "". For example,
     * categoryNames ["a", ""], city ["x"] and userLocation [1.0, 2.0] give "category_name:a &&
     * city:x && location:(1.0, 2.0, 5 km)".
     */
    fun buildQuery(userLocation: List<Double>?): String {
        val parts = listOfNotNull(
            categoryNames?.filter { it.isNotEmpty() }?.joinToString(
                separator = " && ",
                transform = CategoryNameMapper
            ),
            subCategory?.filter { it.isNotEmpty() }?.joinToString(
                separator = " && ",
                transform = SubCategoryMapper
            ),
            price?.filter { it.isNotEmpty() }?.joinToString(
                separator = " && ",
                transform = PriceMapper
            ),
            city?.filter { it.isNotEmpty() }?.joinToString(
                separator = " && ",
                transform = CityMapper
            ),
            supplierId?.let {
                // A Long's text is never empty, so this always yields one supplier_id term.
                it.toString().let { idStr ->
                    listOf(idStr).filter { it.isNotEmpty() }.joinToString(
                        separator = " && ",
                        transform = SupplierIdMapper
                    )
                }
            },
            userLocation?.let { coords ->
                if (coords.size == 2) {
                    "location:(${coords.first()}, ${coords.last()}, 5 km)"
                } else {
                    // Coordinates without exactly two entries are dropped by listOfNotNull, so no
                    // location term is added.
                    null
                }
            }
        )

        // A list that is empty or holds only empty strings joins to "". This filter removes it so
        // no extra separators appear.
        return parts.filter { it.isNotEmpty() }.joinToString(
            separator = " && "
        )
    }

    /**
     * LOCATION returns city names, not coordinates. A set supplier id comes back as a one-element
     * list.
     */
    fun valuesFor(facet: FacetType): List<String>? {
        return when (facet) {
            FacetType.CATEGORY -> categoryNames
            FacetType.SUB_CATEGORY -> subCategory
            FacetType.LOCATION -> city
            FacetType.PRICE -> price
            FacetType.SUPPLIER_ID -> supplierId?.let { listOf(it.toString()) }
        }
    }
}
