/*
 * Asks the user which network uses matter to them and shows a native ad in framelayoutAds unless
 * ads are disabled; tapping Next moves on to HomeActivity.
 */
package com.tormeto.newfivegproject.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import base.BaseActivity
import ads.NativeAdLoader
import databinding.ActivityUserUsageInfoBinding

class UserUsageInfoActivity : BaseActivity() {

    /**
     * The binding is inflated on first access, which is setContentView in onCreate; NONE skips
     * locking, so it must be touched from one thread only.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserUsageInfoBinding.inflate(layoutInflater,null,false)
    }
    val binding get() = bindingLazy.value


    companion object {
        const val NO_RESULT = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (RemoteConfig.instance().isAdsDisabled()) {
            binding.framelayoutAds.visibility = View.GONE
        } else {
            NativeAdLoader.Launcher.loadAndShowNativeAd(
                this,
                getString(R.string.AM_options_onboarding),
                binding.framelayoutAds
            )
        }
        // Each option only ever becomes selected: a second tap leaves it selected, and nothing
        // here reads the selections before moving on.
        binding.browsing.setOnClickListener {
            it.isSelected = true
        }
        binding.streaming.setOnClickListener {
            it.isSelected = true
        }
        binding.gaming.setOnClickListener {
            it.isSelected = true
        }
        binding.videocalls.setOnClickListener {
            it.isSelected = true
        }
        binding.stableDataconnection.setOnClickListener {
            it.isSelected = true
        }
        binding.unwantedswitching.setOnClickListener {
            it.isSelected = true
        }

        // Finishing removes this screen from the back stack, so Back from HomeActivity does not
        // return here.
        binding.nextButton.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()

        }


    }


}
