/*
 * A six-tab bottom bar built on LinearLayout, with tabs numbered 1 to 6 and the current tab kept
 * in selectedTab. Every tab click first notifies onTabClickCallBack. A click on the tab already
 * selected then goes to onReClickedCallback; any other click goes through setSelected. setSelected
 * lets onSelectedCallback veto the change before it clears the old highlight and marks the new
 * one. setSelectedTab and the selectedPosition setter skip the veto, and Glide loads the account
 * avatar with a circle crop.
 */
package com.rennerel.metrodealandroid.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.bumptech.glide.request.RequestOptions
import com.rennerel.metrodealandroid.databinding.BottomNavigationLayoutBinding

class BottomNavigation(context: Context, attrSet: AttributeSet) : LinearLayout(context, attrSet) {

  /**
   * -1 means no tab is selected, so setSelected has no old highlight to clear.
   */
  private var selectedTab = -1

  /** The selected tab as callers read and reset it (-1 for none). */
  var selectedPosition: Int
    get() = selectedTab
    set(value) { selectedTab = value }

  lateinit var binding: BottomNavigationLayoutBinding

  /** Returns true to keep the given tab from being selected. */
  var onSelectedCallback: (Int) -> Boolean = { false }
  var onTabClickCallBack: ((Int) -> Unit)? = null
  var onReClickedCallback: ((Int) -> Unit)? = null

  init {
    // Passing true attaches the inflated views as children of this layout.
    binding = BottomNavigationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // A click on the current tab never reaches setSelected, so onSelectedCallback is not consulted
    // for it.
    fun onTabClicked(position: Int) {
      onTabClickCallBack?.invoke(position)
      if (selectedTab == position) {
        onReClickedCallback?.invoke(position)
        return
      }

      setSelected(position)
    }

    binding.llForYou.setOnClickListener { onTabClicked(2) }
    binding.llFavorite.setOnClickListener { onTabClicked(4) }
    binding.llDealMap.setOnClickListener { onTabClicked(3) }
    binding.llDalneRix.setOnClickListener { onTabClicked(6) }
    binding.llHome.setOnClickListener { onTabClicked(1) }
    binding.llAccount.setOnClickListener { onTabClicked(5) }
  }

  fun setAvatarImage(resId: Int) {
    Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(binding.imgAccount)
  }

  fun setAvatarImage(path: String) {
    // Hides the placeholder so the loaded avatar shows; if path is null, Glide shows the
    // ic_account fallback.
    binding.imgPlaceholder.visibility = INVISIBLE
    Glide.with(context).load(path).apply(RequestOptions.circleCropTransform())
        .apply(RequestOptions().fallback(R.drawable.ic_account)).into(binding.imgAccount)
  }

  fun loadDefaultAvatar() {
    Glide.with(context)
        .load(R.drawable.ic_account)
        .apply(RequestOptions.circleCropTransform())
        .into(binding.imgAccount)
  }

  /**
   * Skips the veto and does not clear the old highlight, so calling it with 3 while tab 1 is lit
   * leaves both tabs lit.
   */
  fun setSelectedTab(selectedTab: Int) {
    this.selectedTab = selectedTab
    markSelected(selectedTab)
  }

  /**
   * With tab 1 selected and id 4, a false callback clears 1, marks 4 and stores 4; a true callback
   * leaves everything unchanged.
   */
  fun setSelected(id: Int) {
    if (onSelectedCallback(id)) {
      return
    }

    if (selectedTab != -1) {
      clearSelected(selectedTab)
    }

    markSelected(id)
    selectedTab = id
  }

  // Tabs: 1 home, 2 for you, 3 deal map, 4 favorite, 5 account, 6 dalnerix
  fun markSelected(position: Int) {
    // Values outside 1 to 6 match no branch and change nothing; tab 5 sets only its text, leaving
    // imgAccount untouched.
    when (position) {
      1 -> {
        binding.imgHome.isSelected = true
        binding.tvHome.isSelected = true
      }
      2 -> {
        binding.imgForYou.isSelected = true
        binding.tvForYou.isSelected = true
      }
      3 -> {
        binding.imgDealMap.isSelected = true
        binding.tvDealMap.isSelected = true
      }
      4 -> {
        binding.imgFavorite.isSelected = true
        binding.tvFavorite.isSelected = true
      }
      5 -> {
        binding.tvAccount.isSelected = true
      }
      6 -> {
        binding.imgDalnerix.isSelected = true
        binding.tvDalnerix.isSelected = true
      }
    }
  }

  fun clearSelected(position: Int) {
    // Mirrors markSelected branch for branch, so the two must be kept in step when tabs change.
    when (position) {
      1 -> {
        binding.imgHome.isSelected = false
        binding.tvHome.isSelected = false
      }
      2 -> {
        binding.imgForYou.isSelected = false
        binding.tvForYou.isSelected = false
      }
      3 -> {
        binding.imgDealMap.isSelected = false
        binding.tvDealMap.isSelected = false
      }
      4 -> {
        binding.imgFavorite.isSelected = false
        binding.tvFavorite.isSelected = false
      }
      5 -> {
        binding.tvAccount.isSelected = false
      }
      6 -> {
        binding.imgDalnerix.isSelected = false
        binding.tvDalnerix.isSelected = false
      }
    }
  }
}
