/*
 * Holds one payment processor entry read from JSON by the factory, with the processor kind stored
 * as its DragonPayType label.
 */
package app.model

import org.json.JSONObject

data class DragonPayProcessor(
        var procId: String = "",
        var shortName: String = "",
        var logo: String = "",
        var type: String = "" ) {

    object DragonPayProcessorFactory {
        @JvmStatic
        fun fromJson(json: JSONObject, type: DragonPayType): DragonPayProcessor {
            return DragonPayProcessor().apply {
                // optString gives an empty string for absent keys, so a processor missing them
                // keeps empty fields.
                this.procId = json.optString("procId")
                this.shortName = json.optString("shortName")
                this.logo = json.optString("logo")
                this.type = type.label
            }
        }
    }

}
