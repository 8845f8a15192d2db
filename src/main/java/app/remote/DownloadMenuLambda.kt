/*
 * Fetches a deal's menu from the remote service and turns the JSON reply into a DealMenu, or null
 * when it has no items. The member invoke forwards to the scope extension, which sets the headers,
 * awaits loadSettings and maps the MenuList entries to MenuItem2.
 */
package app.remote

import app.model.DealMenu
import app.model.MenuItem2
import app.util.getFirstOrNull
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class DownloadMenuLambda(
    private val dealId: Long,
    private val locationId: Long,
    private val optionId: Long,
) : suspend (CoroutineScope) -> DealMenu? {
    override suspend fun invoke(scope: CoroutineScope): DealMenu? = scope.invoke()

    /**
     * Needed because this extension and the member invoke would otherwise share one JVM signature.
     */
    @JvmName("invokeExt")
    suspend fun CoroutineScope.invoke(): DealMenu? {
        val request = RequestBuilderFactory.create(this)
        val timeStamp = System.currentTimeMillis()
        // One clock reading feeds both the TimeStamp header and the token hash, so the two always
        // match.
        val token = calculateToken("$timeStamp", "TOKEN_SALT")
        request.headers = mutableMapOf<String, String>().apply {
            put("DealID", dealId.toString())
            put("TypeOfRequest", "GetMenu")
            put("TimeStamp", timeStamp.toString())
            put("Token", token)
            // -1 marks an absent id, and its header is then left out; OptionID below follows the
            // same rule.
            if (locationId != -1L) {
                put("LocationID", locationId.toString())
            }
            if (optionId != -1L) {
                put("OptionID", optionId.toString())
            }
        }
        val response = request.loadSettings().await() as JSONObject
        val responseStatus = response.optInt("ResponseStatus", 1)
        // ResponseStatus defaults to 1 when missing, so only an explicit other value fails,
        // raising the first ErrorMessages entry.
        if (responseStatus != 1) {
            throw BaseException(response.getJSONArray("ErrorMessages").getFirstOrNull() as String)
        }
        // A missing MenuList becomes an empty list, and optString lets each field be absent
        // without throwing.
        val menuList = response.optJSONArray("MenuList")
            ?.run {
                ArrayList<MenuItem2>().apply {
                    for (i in 0 until length()) {
                        val item = getJSONObject(i)
                        val menuItem = MenuItem2()
                        menuItem.id = item.optString("id")
                        menuItem.name = item.optString("name")
                        menuItem.description = item.optString("description")
                        menuItem.category = item.optString("category")
                        menuItem.price = item.optString("price")
                        menuItem.discountedPrice = item.optString("discounted_price")
                        add(menuItem)
                    }
                }
            } ?: emptyList()
        return if (menuList.isEmpty()) {
            null
        } else {
            DealMenu().apply {
                this.menuList = menuList
                this.numberOfChoices = response.optInt("NumberOfChoices")
            }
        }
    }
}
