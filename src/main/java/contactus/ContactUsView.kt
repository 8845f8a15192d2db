/*
 * Extends BaseView with the screen updates the contact presenter pushes after loading support
 * details, checking chat and sending a form.
 */
package contactus

import app.base.BaseView

interface ContactUsView : BaseView<ContactUsPresenterContract> {
    fun showInquiryOptions(landlineList: List<String>)
    fun showContactOptions(landlineList: List<String>)
    fun showSelectedInquiry(string: String)
    fun setChatAvailable(isAvailable: Boolean)
    fun clear()
}
