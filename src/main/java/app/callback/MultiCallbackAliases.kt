package app.callback

import app.account.MenuView
import app.bottomsheet.RemoveCartItemSheet
import app.model.CartItem
import app.model.AvailableTime
import app.model.CurrentLogin
import app.schedule.ScheduleAdapter
import app.ui.dealmap.NearbyDealAdapter
import app.util.OnceValue
import app.vouchers.HomePresenter
import java.util.Date

// The names MultiCallback's kinds use for members that stand under other names.
fun <T> OnceValue<T>.getContentIfNotHandled(): T? = take()
/**
 * selectedTime and isSelected read and write picked and selected, so setting them changes the
 * AvailableTime itself.
 */
var AvailableTime.selectedTime: String?
    get() = picked
    set(value) { picked = value }
var AvailableTime.isSelected: Boolean
    get() = selected
    set(value) { selected = value }
fun AvailableTime.toDate(): Date = parseDate()
val ScheduleAdapter.items: ArrayList<AvailableTime> get() = deliveryTimes
var NearbyDealAdapter.deals
    get() = items
    set(value) { items = value }
fun CurrentLogin.loginName(): String = fullName
/** The account tab shows the login's name where showSuccess puts the full name. */
fun MenuView.showLogin(name: String) = showSuccess(name)
/** Swipe-to-refresh on the vouchers (home) tab reloads its content. */
fun HomePresenter.refresh() = reloadContent()
/**
 * item reads and writes cartItem. Reading it before cartItem is set throws, as cartItem is
 * lateinit.
 */
var RemoveCartItemSheet.item: CartItem
    get() = cartItem
    set(value) { cartItem = value }
