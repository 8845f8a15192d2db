package com.rennerel.metrodealandroid.view.sellwithus

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.listeners.AnimationUpdateListener
import clicks.GenericClickListener
import clicks.InstructionsScrollChangeListener
import clicks.InstructionsScrollListener
import clicks.InstructionsTouchListener
import com.rennerel.metrodealandroid.databinding.ActivitySellWithUsInstructionsBinding
import search2.ClickHandler

/**
 * How selling with the company works; the button to the form fades out while the reader scrolls
 * down and back in on scrolling up or reaching the end.
 */
class SellWithUsInstructionsActivity : BaseActivity() {

    lateinit var binding: ActivitySellWithUsInstructionsBinding
    /**
     * Holds the state the button is heading to, not its current alpha, so repeated swipe events in
     * one direction start only one fade.
     */
    private var shown = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellWithUsInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.button.setOnClickListener(GenericClickListener(0, this))
        binding.backButton.setOnClickListener(ClickHandler(2, this))
        binding.scrollView.setOnTouchListener(InstructionsTouchListener(this))
        binding.scrollView.setOnScrollChangeListener(InstructionsScrollChangeListener(this))
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(InstructionsScrollListener(this))
    }

    /** Shows the button again. */
    fun onSwipeUp() {
        // A second swipe up while already shown would otherwise restart the fade from 0 and make
        // the button flicker.
        if (shown) return
        shown = true
        // Made visible before fading in, so the animation from 0 to 1 can be seen; the fade out
        // does not set visibility here.
        binding.button.visibility = View.VISIBLE
        fade(0f, 1f)
    }

    /** Fades the button out (it stops taking clicks at 0). */
    fun onSwipeDown() {
        if (!shown) return
        shown = false
        fade(1f, 0f)
    }

    private fun fade(from: Float, to: Float) {
        ValueAnimator.ofFloat(from, to).apply {
            // 200 ms in each direction.
            duration = 200
            addUpdateListener(AnimationUpdateListener(2, this@SellWithUsInstructionsActivity))
            start()
        }
    }
}
