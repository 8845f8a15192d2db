package favorite

import app.model.Deal2

/** The merchant id of a deal, under the name the favourites screen uses. */
internal var Deal2.supplierId: String
    get() = supplierID
    set(value) { supplierID = value }
