package app.foryou

import android.view.View
import app.binding.RefreshableListBinding
import com.rennerel.metrodealandroid.R

/** fragment_for_you's empty-state view, which the binding class holds no field for. */
val RefreshableListBinding.placeholder: View
    get() = root.findViewById(R.id.placeholder)
