/*
 * Labels an item as x plus its quantity, two tabs, then its name.
 */
package payment

import app.model.MenuItem2

object ItemLabelFormatter : (MenuItem2) -> String {

    override fun invoke(item: MenuItem2): String = "x${item.quantity}\t\t${item.name}"

}
