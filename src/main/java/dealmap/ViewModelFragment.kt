/*
 * A base fragment holding a DealMapViewModel, which must be assigned before first use.
 */
package dealmap

import app.base.BaseFragment

open class ViewModelFragment : BaseFragment() {

    lateinit var viewModel : DealMapViewModel
}
