/*
 * Builds the ordered GetUserCredits request params, signing the current millisecond timestamp with
 * Calculator.generateToken.
 */
package app.remote

object UserCreditsParams {

    fun buildParams(): LinkedHashMap<String, String> {
        val timeStamp = System.currentTimeMillis()

        return linkedMapOf(
            "TypeOfRequest" to "GetUserCredits",
            "TimeStamp" to "$timeStamp",
            "Token" to Calculator.generateToken("$timeStamp")
        )
    }
}
