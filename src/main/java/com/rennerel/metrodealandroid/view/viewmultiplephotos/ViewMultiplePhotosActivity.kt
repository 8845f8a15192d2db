/*
 * Opens a pager on a list of photo URLs taken from the intent, one page per photo, starting at the
 * given index. A page counter label is kept in step by a page change listener that gets the same
 * list.
 */
package com.rennerel.metrodealandroid.view.viewmultiplephotos

import android.os.Bundle
import app.base.BaseActivity
import app.binding.ViewMultiplePhotosBinding
import photo.PhotoPageChangeListener
import photo.PhotoPagerAdapter
import search2.ClickHandler

/**
 * Full-screen pager over the deal's photos, opened from the detail carousel at the tapped index.
 */
class ViewMultiplePhotosActivity : BaseActivity() {

    lateinit var binding: ViewMultiplePhotosBinding
    lateinit var adapter: PhotoPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewMultiplePhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing list gives an empty pager, whose label then reads 1/0.
        val photos = intent.getStringArrayListExtra("LIST_OF_PHOTOS") ?: arrayListOf()
        val index = intent.getIntExtra("INDEX", 0)

        adapter = PhotoPagerAdapter(supportFragmentManager)
        adapter.titles.addAll(photos)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(PhotoPageChangeListener(this, photos))
        binding.viewPager.currentItem = index
        // Set directly because selecting the page the pager already shows, index 0, fires no page
        // change.
        showPhotoAt(index, photos)

        binding.imgClose.setOnClickListener(ClickHandler(6, this))
    }

    /**
     * Positions are zero-based, so the first of five photos reads "1/5".
     */
    fun showPhotoAt(position: Int, photoUrls: ArrayList<String>) {
        binding.tvPage.text = "${position + 1}/${photoUrls.size}"
    }
}
