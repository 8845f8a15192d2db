/*
 * Edits one free-text field, which ExactResult pre-fills on entry; a missing extra leaves the
 * field empty.
 */
package com.rennerel.metrodealandroid.view.payment.exactlocationinput

import android.os.Bundle
import app.base.BaseActivity
import app.listeners.ViewClickListener
import com.rennerel.metrodealandroid.databinding.ActivityExactLocationBinding

/**
 * Free-text exact location (floor, unit, landmark); done (ViewClickListener 22) returns it as
 * ExactResult.
 */
class ExactLocationActivity : BaseActivity() {
    lateinit var binding: ActivityExactLocationBinding

    /**
     * Read from the field at the moment of access, so it reflects the latest typing when done is
     * handled.
     */
    val exactLocation: String
        get() = binding.exactLocationInput.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExactLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.exactLocationInput.setText(intent.getStringExtra("ExactResult") ?: "")
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.btnDone.setOnClickListener(ViewClickListener(22, this))
    }
}
