/*
 * Names the filter kinds whose values Facets.valuesFor looks up.
 */
package app.search

enum class FacetType {
    CATEGORY,
    SUB_CATEGORY,
    LOCATION,
    PRICE,
    SUPPLIER_ID
}
