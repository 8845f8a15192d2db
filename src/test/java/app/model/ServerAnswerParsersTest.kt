/*
 * Checks that the voucher, banner and authorization parsers map the server's JSON keys onto their
 * models, and what each gives when a key is absent.
 */
package app.model

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric so the Android org.json and Color classes work in a JVM test.
 */
@RunWith(RobolectricTestRunner::class)
class ServerAnswerParsersTest {

    @Test
    fun voucherIsClaimedOnlyWhenUseVoucherIsOne() {
        val claimed = Voucher.fromJson(7L, JSONObject(
            """{"VoucherCode":"MD-1","SecurityCode":"S9","PrintPDFUrl":"u","DeliveryConfirmed":true,"UseVoucher":1}"""))
        assertEquals(7L, claimed.orderId)
        assertEquals("MD-1", claimed.voucherCode)
        assertEquals("S9", claimed.securityCode)
        assertTrue(claimed.isDeliveryConfirmed)
        assertTrue(claimed.isClaimed)

        // Only a UseVoucher of 1 counts as claimed; 0 and a missing key both read as unclaimed.
        assertFalse(Voucher.fromJson(7L, JSONObject("""{"UseVoucher":0}""")).isClaimed)
        assertFalse(Voucher.fromJson(7L, JSONObject("{}")).isClaimed)
    }

    @Test
    fun aBannersColourComesFromItsColourAndItsLinkStaysAWebAddress() {
        val banner = Banner.BannerParser.fromJson(4, JSONObject(
            """{"link":"https://example.com/sale?ids=1,2,3","color":"rgb(230,57,70)","banner":"b.jpg","alt":"Sale"}"""))
        // The link, commas in its query included, is kept as one web address.
        assertEquals("https://example.com/sale?ids=1,2,3", banner.link)
        // The text rgb(230,57,70) must give the same ARGB value that Color.rgb builds from those
        // three channels.
        assertEquals(android.graphics.Color.rgb(230, 57, 70), banner.color!!.toArgb())
    }

    @Test
    fun authorizationWithoutTokenReadsAsEmpty() {
        val auth = Authorization.AuthorizationParser.fromJson(JSONObject(
            """{"access_token":"a1","refresh_token":"r1","expires_in":3600,"token_type":"Bearer"}"""))
        assertEquals("a1", auth.accessToken)
        assertEquals("r1", auth.refreshToken)
        assertEquals(3600, auth.expiresIn)
        // The JSON has no scope key, yet scope reads as an empty string rather than null.
        assertEquals("", auth.scope)

        // An empty object gives an empty access token instead of throwing.
        assertEquals("", Authorization.AuthorizationParser.fromJson(JSONObject("{}")).accessToken)
    }
}
