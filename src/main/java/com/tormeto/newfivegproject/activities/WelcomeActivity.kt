/*
 * Welcome screen that records the app as opened and shows a native ad unless ads are disabled. It
 * renders the app title in two colors and hands off to UserUsageInfoActivity when Continue is
 * tapped.
 */
package com.tormeto.newfivegproject.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tormeto.newfivegproject.AppClass
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import base.BaseActivity
import ads.NativeAdLoader
import databinding.ActivityWelcomeBinding

class WelcomeActivity : BaseActivity() {
    lateinit var binding: ActivityWelcomeBinding
    companion object {
        const val NO_RESULT = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityWelcomeBinding.inflate(layoutInflater,null,false)
        setContentView(binding.root)

        if (RemoteConfig.instance().isAdsDisabled()) {
            binding.framelayoutAds.visibility = View.GONE
        } else {
            NativeAdLoader.Launcher.loadAndShowNativeAd(
                this,
                getString(R.string.AM_NATIVE),
                binding.framelayoutAds
            )
        }
        // IS_OPENED is written on every creation of this screen, not only the first.
        AppClass.appPreferences!!.putBoolean("IS_OPENED",true)

        // Finishing keeps this screen out of the back stack once the user continues.
        binding.btnContinue.setOnClickListener {
            startActivity(Intent(this,  UserUsageInfoActivity::class.java))
            finish()
        }

        // The ranges [0, 7) and [7, length) split the title without overlap. A 20-character string
        // gets 7 characters in the fixed color and 13 in textColor, and a string shorter than 7
        // characters makes setSpan throw.
        val appName = getString(R.string.welcome_to_5g_lte_app)
        val spannableString = SpannableString(appName)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#01F2E2")), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(getColor((R.color.textColor))), 7, appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtAppName.text = spannableString



    }
}
