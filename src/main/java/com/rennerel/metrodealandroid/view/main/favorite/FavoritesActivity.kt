package com.rennerel.metrodealandroid.view.main.favorite

import android.os.Bundle
import androidx.fragment.app.commit
import app.base.BaseActivity
import app.listeners.ViewClickListener
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.ActivityFavoritesBinding
import favorite.FavoriteFragment

/**
 * The favourites list as a screen of its own (opened from the account menu): a back bar above the
 * same fragment as the favourites tab.
 */
class FavoritesActivity : BaseActivity(), FavoriteFragment.Host {

    private lateinit var binding: ActivityFavoritesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backBar.imgBack.setOnClickListener(ViewClickListener(12, this))

        // After recreation, the fragment manager restores the fragment itself. Replacing it again
        // would drop its restored state and list position.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.flContainer, FavoriteFragment())
            }
        }
    }
}
