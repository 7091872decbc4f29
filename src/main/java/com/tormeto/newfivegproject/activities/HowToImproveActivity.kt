package com.tormeto.newfivegproject.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import callbacks.BackButtonClickListener
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import ui.AppServiceFactory

// Activity showing tips on how to improve speed
class HowToImproveActivity : BaseActivity() {

    lateinit var binding: AppServiceFactory

    companion object{
        const val defaultIndex = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. Every required view is checked before setContentView, so a
        // layout that lacks any of them throws before the screen shows.
        val view = layoutInflater.inflate(R.layout.activity_how_to_improve, null, false)
        var id: Int
        var missingId: String

        id = R.id.backbtndiaogl
        val imageButton = p9.d_2.d(id, view) as ImageButton?
        if (imageButton != null) {
            id = R.id.linearLayout
            val linearLayout = p9.d_2.d(id, view) as LinearLayout?
            if (linearLayout != null) {
                id = R.id.nativeadContainer
                val frameLayout = p9.d_2.d(id, view) as FrameLayout?
                if (frameLayout != null) {
                    // This id comes from the AppLovin SDK's R class, so it must be present in this
                    // layout.
                    id = com.applovin.sdk.R.id.scrollView
                    val scrollView = p9.d_2.d(id, view) as ScrollView?
                    if (scrollView != null) {
                        id = R.id.topBar
                        val relativeLayout = p9.d_2.d(id, view) as RelativeLayout?
                        if (relativeLayout != null) {
                            binding = ui.AppServiceFactory(
                                view as ConstraintLayout, imageButton, linearLayout, frameLayout, scrollView, relativeLayout
                            )
                            setContentView(binding.applicationProvider)
                            // Ad-free users get dataProvider hidden. It stays visible otherwise.
                            if (RemoteConfig.getInstance().isAdFree()) {
                                binding.dataProvider.visibility = View.GONE
                            }
                            binding.cacheProvider.setOnClickListener(BackButtonClickListener(this@HowToImproveActivity,defaultIndex))
                            // Returning here skips the missing-view error below.
                            return
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that returned null.
        missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(missingId))
    }

}
