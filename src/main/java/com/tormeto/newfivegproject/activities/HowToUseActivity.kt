/*
 * Shows a three-page how-to-use walkthrough in a ViewPager2 with a dots indicator, plus one native
 * ad slot unless the remote config reports the app as ad-free. onCreate builds the FlowStep list
 * once and shares it with the pager adapter, the next-button listener and the page callback, which
 * relabels the buttons on the last page. The back path reads and then sets the IS_HWT flag, so
 * only the first exit routes on to HomeActivity.
 */
package com.tormeto.newfivegproject.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import callbacks.NextClickListener
import ads.NativeAdLoader
import adapters.FlowPagerAdapter
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import indicator.DotsAttacher
import base.BaseActivity
import models.FlowStep
import ui.OnboardingLayoutBinding

@Suppress("DEPRECATION")
class HowToUseActivity : BaseActivity() {
    val binding by lazy {
        OnboardingLayoutBinding.inflate(layoutInflater)
    }
    /**
     * The first time through, IS_HWT is false, so it is set and HomeActivity is opened before
     * finishing; every later back press just closes this screen.
     */
    override fun onBackPressed() {
        if (RemoteConfig.getInstance().getBoolean("IS_HWT", false)) {
            finish()
        } else {
            RemoteConfig.getInstance().putBoolean("IS_HWT", true)
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
companion object{
    const val DEFAULT_POSITION = 0
    const val INITIAL_PAGE = 0
}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Ad-free hides both slots; otherwise exactly one slot becomes visible, chosen by the
        // isHow2UseActivityNativeTop flag, and that slot receives the loaded ad.
        if (RemoteConfig.getInstance().isAdFree()) {
            binding.nativeadContainerTop.visibility = View.GONE
            binding.nativeadContainerBottom.visibility = View.GONE
        } else {
            // Debug mode uses the public test ad unit
            val adId = if (SplashActivity.splashPending) {
                Log.d("appFlow", "onCreateView: Debug")
                "ca-app-pub-3940256099942544/2247696110"
            } else {
                "ca-app-pub-0000000000000000/0000000000"
            }
            if (RemoteConfig.getInstance().getBoolean("isHow2UseActivityNativeTop", false)) {
                binding.nativeadContainerTop.visibility = View.VISIBLE
                val container = binding.nativeadContainerTop
                NativeAdLoader.Launcher.loadAndShowNativeAd(
                    context = this,
                    adId = adId,
                    adViewLayout = container,
                )
            } else {
                binding.nativeadContainerBottom.visibility = View.VISIBLE
                val container = binding.nativeadContainerBottom
                NativeAdLoader.Launcher.loadAndShowNativeAd(
                    context = this,
                    adId = adId,
                    adViewLayout = container,
                )
            }

        }
        val flowSteps = listOf(
            FlowStep(R.drawable.flow1, getString(R.string.select_5g_network_settings)),
            FlowStep(R.drawable.flow2, getString(R.string.click_on_set_preferred_network_type)),
            FlowStep(R.drawable.flow3, getString(R.string.select_network_type_lte_only_exit))
        )
        // The subtitle acts as a skip control by reusing the back logic, so on first use it also
        // sets IS_HWT and opens HomeActivity.
        binding.subtitleText.setOnClickListener { onBackPressed() }


        binding.titleText.setOnClickListener(
            NextClickListener(
                this,
                flowSteps
            )
        )

        val adapter = FlowPagerAdapter(flowSteps)
        binding.viewpager.adapter = adapter
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.apply {

                    // With three steps the last index is 2: page 2 shows the finish label and
                    // hides the skip text, while pages 0 and 1 show next; INVISIBLE rather than
                    // GONE keeps the layout from shifting.
                    if (position == flowSteps.size - 1) {
                        titleText.text = getString(R.string.finish)
                        subtitleText.visibility = View.INVISIBLE
                    } else {
                        titleText.text = getString(R.string.next)
                        subtitleText.visibility = View.VISIBLE
                    }
                }
            }
        })

        val dotsIndicator = binding.dotsIndicator
        val viewpager = binding.viewpager
        DotsAttacher().attach(dotsIndicator, viewpager)
    }
}
