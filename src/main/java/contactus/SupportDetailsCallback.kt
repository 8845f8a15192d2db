package contactus

import app.remote.ContactSupportDetails

/** What StoreInfoUpdater hands the support details and the error to. */
typealias SupportDetailsCallback = (ContactSupportDetails?, Exception?) -> Unit
