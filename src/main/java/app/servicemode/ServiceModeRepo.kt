/*
 * Loads a service's modes and one numeric value in a GlobalScope coroutine, keeping them in fields
 * the presenter reads after the callback gets null.
 */
package app.servicemode

import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.location.DeliveryProvider
import remote.maxDeliveryRadiusAsync
import remote.serviceModesAsync
import app.util.launchWithUiCallback

class ServiceModeRepo(val serviceId: Long) {

  var serviceModes: List<DeliveryProvider> = emptyList()
  /**
   * Stays 3000 until a load sets it; the presenter divides it by 1000.0, so 3000 shows as 3.0.
   */
  var timeoutMs: Int = 3000

  fun loadServiceModes(callback: (Exception?) -> Unit) {
    GlobalScope.async {
      try {
        // Assigned before the second request, so if that request fails the new modes stay and
        // timeoutMs keeps its old value.
        serviceModes = parseServiceModes(this@ServiceModeRepo, serviceModesAsync(serviceId).await())
        timeoutMs = maxDeliveryRadiusAsync().await()
        null
      } catch (e: BaseException) {
        e
      } catch (e: Exception) {
        e
      }
    }.launchWithUiCallback { callback(it) }
  }

  companion object {

    @JvmStatic
    fun parseServiceModes(
      repo: ServiceModeRepo,
      csv: String
    ): ArrayList<DeliveryProvider> {
      // Tokens are matched exactly and are not trimmed; unknown ones are dropped, while order and
      // duplicates are kept.
      val split = csv.split(",")
      val list = arrayListOf<DeliveryProvider>()
      for (s in split) {
        when (s) {
          DeliveryProvider.DINEIN.value -> list.add(DeliveryProvider.DINEIN)
          DeliveryProvider.TAKEOUT.value -> list.add(DeliveryProvider.TAKEOUT)
          DeliveryProvider.DELIVERY.value -> list.add(DeliveryProvider.DELIVERY)
          DeliveryProvider.LALAMOVE.value -> list.add(DeliveryProvider.LALAMOVE)
        }
      }
      return list
    }
  }
}
