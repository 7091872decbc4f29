/*
 * The screen shows how-to-improve tips. It builds its binding by hand from five required views of
 * the inflated layout, then sets it as the content view. It hides the native ad container for
 * ad-free users and wires the back button. If any required view is missing, it throws a
 * NullPointerException naming the first missing id.
 */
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
import ui.ActivityHowToImproveBinding

// Activity showing tips on how to improve speed
class HowToImproveActivity : BaseActivity() {

    lateinit var binding: ActivityHowToImproveBinding

    companion object{
        /**
         * This is passed as the second argument to BackButtonClickListener.
         */
        const val defaultIndex = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_how_to_improve, null, false)
        var id: Int
        var missingId: String

        // id always holds the id just looked up, so when a lookup fails the message at the end
        // names that view.
        id = R.id.backbtndiaogl
        val imageButton = view.findViewById<View>(id) as ImageButton?
        if (imageButton != null) {
            id = R.id.linearLayout
            val linearLayout = view.findViewById<View>(id) as LinearLayout?
            if (linearLayout != null) {
                id = R.id.nativeadContainer
                val frameLayout = view.findViewById<View>(id) as FrameLayout?
                if (frameLayout != null) {
                    // The app's own scroll view id, present in this layout.
                    id = R.id.scrollView
                    val scrollView = view.findViewById<View>(id) as ScrollView?
                    if (scrollView != null) {
                        id = R.id.topBar
                        val relativeLayout = view.findViewById<View>(id) as RelativeLayout?
                        if (relativeLayout != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            binding = ui.ActivityHowToImproveBinding(
                                view as ConstraintLayout, imageButton, linearLayout, frameLayout, scrollView, relativeLayout
                            )
                            setContentView(binding.root)
                            // Ad-free users get nativeadContainer hidden. It stays visible otherwise.
                            if (RemoteConfig.getInstance().isAdFree()) {
                                binding.nativeadContainer.visibility = View.GONE
                            }
                            binding.backbtndiaogl.setOnClickListener(BackButtonClickListener(this@HowToImproveActivity,defaultIndex))
                            // Returning here skips the missing-view exception below. It is reached
                            // only when all five views were found.
                            return
                        }
                    }
                }
            }
        }
        // This line is reached only when one lookup returned null.
        missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

}
