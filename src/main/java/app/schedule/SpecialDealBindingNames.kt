package app.schedule

import android.widget.ImageView
import app.binding.SpecialDealBinding

// The favourite toggle's icon on a special-deal row.
val SpecialDealBinding.favoriteIcon: ImageView get() = imgFavorite
