package com.rennerel.metrodealandroid.view.chat

import android.os.Bundle
import app.base.BaseActivity
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.ActivityCrispChatBinding

/**
 * Stands in for the support chat (an outside chat service this build cannot reach): a plain page
 * that says where support is reached, naming the order (TransactionID, OrderDealID) it was opened
 * for.
 */
class CrispChatActivity : BaseActivity() {

    lateinit var binding: ActivityCrispChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCrispChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // TransactionID wins when both extras are set; with neither, the page shows only the
        // unavailable message.
        val order = intent.getStringExtra("TransactionID") ?: intent.getStringExtra("OrderDealID")
        // An order id of 1234 adds a second line reading "#1234".
        binding.tvMessage.text = getString(R.string.chat_unavailable) + (order?.let { "\n#$it" } ?: "")
        binding.backButton.setOnClickListener { finish() }
    }
}
