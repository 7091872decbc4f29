package com.tormeto.newfivegproject.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.ActionClickListener
import app.callbacks.BatteryInfoDialogListener
import callbacks.DataUsageDialogListener
import app.callbacks.DeviceInfoDialogListener
import app.callbacks.DialogButtonClickListener
import app.callbacks.HomeTouchListener
import app.callbacks.NavClickListener
import app.callbacks.NavDestinationListener
import app.callbacks.SignalStrengthDialogListener
import callbacks.UpdateInfoCallback
import callbacks.UpdateSuccessListener
import ads.BannerAdManager
import ads.NativeAdLoader
import base.BaseActivity
import com.tormeto.newfivegproject.ad_manager.ExitAdListener
import com.tormeto.newfivegproject.ad_manager.ExitAdsCoroutine
import com.tormeto.newfivegproject.ad_manager.InterstitialPreloadCallback
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds
import com.google.android.gms.ads.nativead.NativeAdView
import config.RemoteConfig
import e1.g0_2
import e1.h0_2
import e1.i_2
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import g6.f_2
import k3.d0_2
import m6.w2_2
import oc.b0_2
import oc.m0_2
import pk.dradenor.anrspy.models.MethodModel
import ui.MainLayoutBinding

class HomeActivity : BaseActivity() {

    /**
     * Built on first access, which is the setContentView call in onCreate. Views are looked up in
     * a fixed order, and the first one not found stops the chain.
     */
    private val bindingLazy: Lazy<ui.MainLayoutBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.activity_homectivity, null, false)

        var id: Int
        var missingId: String

        // id is reassigned before every lookup, so when a lookup returns null it still holds that
        // view's id for the error below.
        id = R.id.adContainer
        val frameLayout = p9.d_2.d(id, view) as FrameLayout?
        if (frameLayout != null) {
            id = R.id.bottomNavView
            val relativeLayout = p9.d_2.d(id, view) as RelativeLayout?
            if (relativeLayout != null) {
                id = R.id.homeButton
                val constraintLayout = p9.d_2.d(id, view) as ConstraintLayout?
                if (constraintLayout != null) {
                    id = R.id.homeIcon
                    val imageView = p9.d_2.d(id, view) as ImageView?
                    if (imageView != null) {
                        id = R.id.lineHome
                        val lineHome = p9.d_2.d(id, view)
                        if (lineHome != null) {
                            id = R.id.lineSettings
                            val lineSettings = p9.d_2.d(id, view)
                            if (lineSettings != null) {
                                id = R.id.lineSpeed
                                val lineSpeed = p9.d_2.d(id, view)
                                if (lineSpeed != null) {
                                    id = R.id.ll_speed
                                    val listView = p9.d_2.d(id, view) as LinearLayout?
                                    if (listView != null) {
                                        id = R.id.settingButton
                                        val linearLayout = p9.d_2.d(id, view) as LinearLayout?
                                        if (linearLayout != null) {
                                            id = R.id.settingIcon
                                            val settingIcon = p9.d_2.d(id, view) as ImageView?
                                            if (settingIcon != null) {
                                                id = R.id.speedButton
                                                val speedButton = p9.d_2.d(id, view) as ImageView?
                                                if (speedButton != null) {
                                                    return@lazy ui.MainLayoutBinding(
                                                        view as ConstraintLayout, frameLayout, constraintLayout, imageView, lineHome, lineSettings, lineSpeed, linearLayout, settingIcon, speedButton
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource that was
        // missing, not a generic failure.
        missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(missingId))
    }

    val binding: ui.MainLayoutBinding by bindingLazy

    var resultLauncher: ActivityResultLauncher<*>? = null

    var anrListener: AnrListener = AnrListener()

    /**
     * Assigned in onCreate. onBackPressed reads it, so it must be set before any back press is
     * handled.
     */
    lateinit var navController: i_2

    // ANR watchdog that reports to anrListener
    val anrWatchdog: kd.b_2 = kd.b_2.a_2(this).let { builder ->
        builder.d = 5000L
        builder.b = anrListener
        builder.c = false
        builder.e = true
        kd.b_2(builder)
    }

    var appUpdateManager: p9.b_2? = null

    companion object {
        const val defaultIndex = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before nav_host_fragment is searched for, because both
        // lookups search this activity's view tree.
        setContentView(binding.rootLayout)

        // Looks up the NavController set on the nav host view
        val hostView: View = if (Build.VERSION.SDK_INT >= 28) {
            b0.a_2.c_2.a<View>(this, R.id.nav_host_fragment)
        } else {
            findViewById<View>(R.id.nav_host_fragment)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        // The sequence starts at hostView, and each next element comes from g0_2.b until that
        // returns null. The first non-null result of h0_2.b wins. If no element yields one, this
        // throws.
        navController = generateSequence(hostView, g0_2.b)
            .map(h0_2.b)
            .filterNotNull()
            .firstOrNull()
            ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131362384")

        // The result of the exit ad load is not needed, so the shared no-op callback is passed.
        NativeAdLoader.Launcher.loadExitAd(this, NoOpBooleanCallback.instance)

        // Clears the shared static ad state so this activity does not start with a job or ad left
        // over from an earlier one.
        MyInterstitialAds.adsLoading = false
        MyInterstitialAds.exitJob?.P(null)
        MyInterstitialAds.exitJob = null
        if (MyInterstitialAds.interstitialAd != null) {
            MyInterstitialAds.interstitialAd = null
        }

        // Ad-free users skip the exit interstitial preload. MyInterstitialAds.initialize still
        // runs either way.
        if (RemoteConfig.getInstance().isAdFree()) {
            // Do nothing
        } else {
            val adRequest = f_2(f_2.a_2())
            val adId = getString(R.string.AM_INTER_AD_EXIT)
            r6.a_2.b(this, adId, adRequest, InterstitialPreloadCallback())
        }
        MyInterstitialAds.initialize(this)

        val contract = d.e_2()
        // Must be registered during onCreate, before the activity is started, as AndroidX
        // requires. The result is ignored.
        resultLauncher = registerForActivityResult(contract) {
        }

        // Obtains the shared app update manager
        val context = applicationContext
        // Locking on the class means concurrent callers create p9.d_2.a at most once. Later
        // activities reuse that same instance.
        val updateComponent = synchronized(p9.d_2::class.java) {
            if (p9.d_2.a == null) {
                p9.d_2.a = p9.l_2(d0_2(context.applicationContext ?: context))
            }
            p9.d_2.a
        }
        appUpdateManager = updateComponent.a.a() as p9.b_2
        val infoTask = appUpdateManager!!.b()

        // The update info arrives asynchronously, so UpdateInfoCallback may run after onCreate
        // returns.
        infoTask.addOnSuccessListener(UpdateSuccessListener(UpdateInfoCallback(this)))
        anrWatchdog.start()
        // The remote flag defaults to false, so the standard banner loads unless the flag is set.
        if (RemoteConfig.getInstance().getBoolean("isBannerCollapsible", false)) {
            binding.frameContainer.let { BannerAdManager.BannerLoader.loadCollapsibleAds(this, it) }
        } else {
            binding.frameContainer.let { BannerAdManager.BannerLoader.loadAds(this, it) }
        }

        binding.secondImage.setOnClickListener {
            OpenSpeedCallback(this@HomeActivity).invoke(true)
        }
        binding.secondImage.setOnTouchListener(HomeTouchListener(this@HomeActivity))

        binding.linearContainer.setOnClickListener(ActionClickListener(this@HomeActivity, defaultIndex))

        binding.contentLayout.setOnClickListener(NavClickListener(this@HomeActivity, defaultIndex))

        // Registers the destination listener and passes it the current destination
        val destinationListener = NavDestinationListener(this@HomeActivity)
        // Adding the listener does not report the current screen. If g is not empty, its last
        // entry's destination is passed in by hand. With an empty g, nothing is delivered here.
        navController.p.add(destinationListener)
        if (!navController.g.isEmpty()) {
            val entry = navController.g.last()
            val destination = entry.b
            entry.b()
            destinationListener.a(navController, destination)
        }
    }


    @SuppressLint("InflateParams")
    fun showExitDialog() {

        val dialog = Dialog(this, -1)
        dialog.setContentView(R.layout.bottom_sheet)
        dialog.show()
        val noButton = dialog.findViewById<Button>(R.id.btn_cancel)
        val yesButton = dialog.findViewById<Button>(R.id.btn_exit)
        val adContainer: FrameLayout = dialog.findViewById(R.id.exitDialogAd)
        val deviceInfo: TextView = dialog.findViewById(R.id.deviceInfo)
        val bateryInfo: LinearLayout = dialog.findViewById(R.id.batteryInfo)
        val signalInfo: TextView = dialog.findViewById(R.id.signalBtn)
        val dataInfo: TextView = dialog.findViewById(R.id.dataUsagebtn)

        // The ad is shown only when remoteFlagL is true and an exit ad is already loaded. With the
        // flag on but no ad, the container keeps the visibility set in the layout.
        if (SplashActivity.remoteFlagL) {
            val ad: v6.a_2? = NativeAdLoader.exitAd
            if (ad != null) {
                adContainer.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(this)
                val adView = inflater.inflate(R.layout.small_ad_admob, null) as NativeAdView
                adContainer.removeAllViews()
                adContainer.addView(adView)
                adView.mediaView = adView.findViewById(R.id.ad_media)
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                adView.findViewById<View>(R.id.AdOptions)
                val headline = adView.headlineView as TextView
                ad.let {
                    headline.text = it?.c()
                }
                val mediaContent: w2_2? = ad.e()
                if (mediaContent != null && adView.mediaView != null) {
                    adView.mediaView?.setMediaContent(mediaContent)
                }
                // A missing body or call-to-action uses INVISIBLE and keeps its space. A missing
                // icon uses GONE and collapses.
                if (ad.a() == null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.a()
                }
                if (ad.b() == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = ad.b()
                }
                if (ad.d() == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(ad.d()?.b)
                    adView.iconView?.visibility = View.VISIBLE
                }
                // Called last, after every asset view has been assigned and filled.
                adView.setNativeAd(ad)
            }
        } else {
            adContainer.visibility = View.GONE
        }

        noButton.setOnClickListener(DialogButtonClickListener(dialog, defaultIndex))
        // Exit finishes the activity directly, without going through the dialog's listeners.
        yesButton.setOnClickListener { finish() }
        deviceInfo.setOnClickListener(DeviceInfoDialogListener(dialog, this@HomeActivity))
        bateryInfo.setOnClickListener(BatteryInfoDialogListener(dialog, this@HomeActivity))
        signalInfo.setOnClickListener(SignalStrengthDialogListener(dialog, this@HomeActivity))
        dataInfo.setOnClickListener(DataUsageDialogListener(dialog, this@HomeActivity))

    }

    override fun onDestroy() {
        // Resets the shared state so other screens do not see this activity's showing flag,
        // callback or exit job.
        MyInterstitialAds.adsShowing = false
        MyInterstitialAds.activeCallback = null
        MyInterstitialAds.adsLoading = false
        MyInterstitialAds.exitJob?.P(null)
        MyInterstitialAds.exitJob = null
        MyInterstitialAds.adsLoading = false
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On the home destination, back runs the exit flow. Anywhere else, it returns to
        // homeFragment.
        if (navController.e()?.q_3 == R.id.homeFragment) {
            if (RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
                val dismissCommand: (Boolean) -> Unit = { showExitDialog() }
                // With a loaded interstitial, the exit dialog is shown through ExitAdListener's
                // callback. Without one, it is shown at once. A destroyed or finishing activity
                // does nothing.
                if (MyInterstitialAds.interstitialAd != null) {
                    if (!isDestroyed && !isFinishing) {
                        MyInterstitialAds.prepareAdDisplay(this@HomeActivity)
                        MyInterstitialAds.interstitialAd!!.c(ExitAdListener(this@HomeActivity, dismissCommand))
                        // Launches the exit ad coroutine
                        e0.b_2.e(b0_2.a(m0_2.a), null, ExitAdsCoroutine(this@HomeActivity, null), 3)
                    }
                } else {
                    dismissCommand(false)
                }
            } else {
                showExitDialog()
            }
        } else {
            // b() is called only when j reports success.
            val popped = navController.j(R.id.homeFragment, false, false)
            if (popped) {
                navController.b()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Every callback only writes to the log; c ignores its argument.
     */
    class AnrListener : kd.d_2 {
        override fun a() {
            Log.e("ANR_METHOD", "onWait: ")
        }

        override fun b(methodList: List<MethodModel>) {
            var s: String? = "onReportAvailable:"
            // Appends the list's toString output, so every reported method ends up in a single log
            // line.
            s = s+methodList+".to "
            Log.e("ANR_METHOD", s.toString())

        }

        override fun c(s: String?) {
        }

        override fun d(details: String, array: Array<StackTraceElement>?) {

            Log.e("ANR_METHOD", "onAnrDetected: ")
        }
    }


}
