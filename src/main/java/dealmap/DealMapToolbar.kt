package dealmap

import android.view.View
import app.binding.FragmentDealMapBinding
import com.rennerel.metrodealandroid.R

/** The bar above the deal map's tabs that takes the status bar's height; the binding holds no field for it. */
val FragmentDealMapBinding.toolbar: View
    get() = rootView.findViewById(R.id.toolbar)
