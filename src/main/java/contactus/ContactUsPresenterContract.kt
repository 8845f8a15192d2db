/*
 * Presenter contract that adds, on top of Controllable, submission of a filled contact form.
 */
package contactus

import app.base.Controllable

interface ContactUsPresenterContract : Controllable {
    fun submitContactUs(item: ContactUsObject)
}
