/*
 * Holds the supplier id and its loaded deal detail, null until loading succeeds.
 */
package rallalio

import app.model.Deal3

class LocationModel(val supplierId: Long) {
    var detail: Deal3? = null
}
