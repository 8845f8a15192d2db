/*
 * It copies a loaded BranchMenu into the repo (deal, menu items as cartGroups, specialDeals or an
 * empty list), recomputes totals, then passes the error, possibly null, to onError.
 */
package telvatix.ui

import com.rennerel.metrodealandroid.base.BaseException
import app.model.BranchMenu

class RepoResultCallback(
  private val repo: TelvaTixDetailRepo,
  private val onError: (Exception?) -> Unit
) : (BranchMenu?, BaseException?) -> Unit {
  override fun invoke(branchMenu: BranchMenu?, error: BaseException?) {
    repo.deal = branchMenu
    repo.cartGroups = branchMenu?.menuItems?.toMutableList()
    repo.menuDeals = branchMenu?.specialDeals ?: emptyList()
    repo.updateItemTotals()
    onError(error)
  }
}
