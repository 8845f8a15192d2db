/*
 * Sell-with-us contract that extends Controllable with submit, which receives the collected form
 * data.
 */
package clicks

import app.base.Controllable

interface SellWithUsView: Controllable {
    fun submit(data: SellWithUsObject)
}
