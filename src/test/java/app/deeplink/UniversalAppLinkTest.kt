package app.deeplink

import app.model.NavigationParser
import app.model.Screen
import backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UniversalAppLinkTest {

    private fun resolve(server: BackendServer, link: String): JSONObject {
        val conn = URL(server.baseUrl() + "apiv3.php").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use {
            it.write(JSONObject(mapOf("TypeOfRequest" to "UniversalAppLink", "TargeUrl" to link)).toString().toByteArray())
        }
        return JSONObject(conn.inputStream.bufferedReader().readText())
    }

    @Test
    fun siteLinkOpensTheDealItNamesAndUnknownDealsAreRefused() {
        val server = BackendServer.start(0)
        try {
            val nav = NavigationParser.parse(resolve(server, "https://www.shop.example/deal/101?clickId=c7"))
            assertEquals(Screen.PRODUCT, nav.page)
            assertEquals("101", nav.dealId)
            assertEquals("c7", nav.clickId)
            assertEquals(Screen.HOME, NavigationParser.parse(resolve(server, "https://www.shop.example/")).page)
            assertEquals(0, resolve(server, "https://www.shop.example/deal/999").getInt("ResponseStatus"))
        } finally {
            server.stop()
        }
    }
}
