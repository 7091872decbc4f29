/*
 * Shows the premium purchase screen with a close button, a purchase button and a price message,
 * all read from BillingHelper when the screen is created. The purchase button is hidden when no
 * in-app price is available.
 */
package com.tormeto.newfivegproject.activities

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.view.isGone
import base.BaseActivity
import app.billing.BillingHelper
import app.callbacks.ClickHandler
import app.callbacks.NavClickListener
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import ui.ButtonLayoutBinding

class PremiumActivity : BaseActivity() {
    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    private lateinit var binding: ButtonLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set click listeners for buttons
        binding.closeButton.setOnClickListener(NavClickListener(this, 1))

        // A null price hides the purchase button with isGone, which also removes it from the
        // layout.
        if (BillingHelper.getInAppPrice() == null){
            binding.actionButton.isGone=true
        }

        binding.actionButton.setOnClickListener(
            ClickHandler(
                this,
                0
            )
        )

        // The string resource takes one format argument, and an empty string is passed for it
        // here.
        val annotatedString =
            getString(R.string.pay_only_enhance_your_app_experience_with_an_ad_free_premium_subscription_and_seamless_network_speed, "")
        val spannable = SpannableString(annotatedString)
        // Bold characters 9 to 17
        val boldRanges = listOf(9 to 17)
        // Each pair holds an inclusive start index and an exclusive end index, so 9 to 17 bolds
        // eight characters; the text must be at least 17 characters long or setSpan throws.
        for ((start, end) in boldRanges) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The message is the in-app price followed by the localized one-time label.
        binding.messageText.text =
            BillingHelper.getInAppPrice() + "\\ " + getString(R.string.one_time)
    }
}
