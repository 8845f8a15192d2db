package com.rennerel.metrodealandroid.view.payment.creditcardinput

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.clicks.ClickDispatcher
import com.rennerel.metrodealandroid.databinding.ActivityInputCreditCardBinding
import payment.CreditCardDetails

/**
 * Card entry, started by the payment screen for result 300. ClickDispatcher (28) checks the fields
 * and calls onSubmit, which hands the card back as CC_DETAILS. Nothing is charged here.
 */
class InputCreditCardActivity : BaseActivity() {
    lateinit var binding: ActivityInputCreditCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInputCreditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Going back sets no result, so the caller sees RESULT_CANCELED with no CC_DETAILS.
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.btnSubmit.setOnClickListener(ClickDispatcher(28, this))
    }

    fun onSubmit(details: CreditCardDetails) {
        // Reached only after dispatcher 28 has checked the fields; the card is only handed back.
        setResult(RESULT_OK, Intent().putExtra("CC_DETAILS", details))
        finish()
    }
}
