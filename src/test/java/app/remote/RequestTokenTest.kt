package app.remote

import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import org.junit.Assert.assertTrue
import org.junit.Test

/** A request's Token is the MD5 hex of its TimeStamp and the salt, so the salt itself is never sent. */
class RequestTokenTest {
    private fun assertHashed(token: String) = assertTrue(token, token.matches(Regex("[0-9a-f]{32}")))

    @Test
    fun theBannerMenuBranchAndCartRequestsSendAHashedToken() {
        assertHashed(BannerRequestParams.buildParams(4)["Token"]!!)
        assertHashed(MenuBranchParams.map(null, null, "502")["Token"]!!)
        assertHashed(UpdateUserCartRequest().Token)
    }
}
