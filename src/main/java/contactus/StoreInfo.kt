/*
 * Holds a store's built-in mobile and landline numbers and its opening hours; mobiles and
 * landlines stay null until something assigns them.
 */
package contactus

class StoreInfo {
    val mobileNumbers = listOf(
        "0900 555 0101",
        "0900 555 0102",
        "0900 555 0103",
        "0900 555 0104",
        "0900 555 0105"
    )
    val landlineNumbers = listOf(
        "(02) 5555-0101",
        "(02) 5555-0102",
        "(02) 5555-0103"
    )
    var hours = "Mondays - Fridays : 8am to 8pm \n" +
            "Saturdays - Sundays : 9am to 6pm"

    var mobiles: List<String>? = null
    var landlines: List<String>? = null
}
