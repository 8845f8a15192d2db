/*
 * Holds the six text fields of the contact form, each empty by default.
 */
package contactus

data class ContactUsObject(
    var generalInquiry: String = "",
    var fullName: String = "",
    var emailAddress: String = "",
    var contactNumber: String = "",
    var title: String = "",
    var details: String = ""
)
