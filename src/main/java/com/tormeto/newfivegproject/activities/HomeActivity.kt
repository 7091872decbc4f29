/*
 * The home screen activity builds its view binding, finds the NavController above the nav host
 * view, resets and reloads the shared interstitial state in MyInterstitialAds, starts an app
 * update check, starts an ANR watchdog, and wires the bottom bar buttons. Back presses on the home
 * destination lead into the exit flow: an exit interstitial when one is loaded and allowed,
 * otherwise the exit dialog straight away. On any other destination, back returns to home.
 * onDestroy clears the same MyInterstitialAds fields that onCreate resets. navController is
 * lateinit, so onBackPressed depends on onCreate having run first.
 */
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
import com.tormeto.newfivegproject.ad_manager.showExitAds
import com.tormeto.newfivegproject.ad_manager.InterstitialPreloadCallback
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds
import com.google.android.gms.ads.nativead.NativeAdView
import config.RemoteConfig
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.core.app.ActivityCompat
import androidx.activity.result.contract.ActivityResultContracts
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import com.google.android.gms.ads.AdRequest
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.gms.ads.MediaContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.appupdate.AppUpdateManager
import pk.dradenor.anrspy.AnrSpyAgent
import pk.dradenor.anrspy.AnrSpyListener
import pk.dradenor.anrspy.models.MethodModel
import ui.MainLayoutBinding

class HomeActivity : BaseActivity() {

    /**
     * The layout is inflated without a parent and each required view is checked in turn. id always
     * holds the last id looked up, so on failure it is the first missing one. For example, if
     * lineSettings is absent, id is R.id.lineSettings and the exception names that resource. This
     * runs once, on the first read of binding in onCreate.
     */
    private val bindingLazy: Lazy<ui.MainLayoutBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.activity_homectivity, null, false)

        var id: Int
        var missingId: String

        id = R.id.adContainer
        val frameLayout = view.findViewById<View>(id) as FrameLayout?
        if (frameLayout != null) {
            id = R.id.bottomNavView
            val relativeLayout = view.findViewById<View>(id) as RelativeLayout?
            if (relativeLayout != null) {
                id = R.id.homeButton
                val constraintLayout = view.findViewById<View>(id) as ConstraintLayout?
                if (constraintLayout != null) {
                    id = R.id.homeIcon
                    val imageView = view.findViewById<View>(id) as ImageView?
                    if (imageView != null) {
                        id = R.id.lineHome
                        val lineHome = view.findViewById<View>(id)
                        if (lineHome != null) {
                            id = R.id.lineSettings
                            val lineSettings = view.findViewById<View>(id)
                            if (lineSettings != null) {
                                id = R.id.lineSpeed
                                val lineSpeed = view.findViewById<View>(id)
                                if (lineSpeed != null) {
                                    id = R.id.ll_speed
                                    val llSpeed = view.findViewById<View>(id) as LinearLayout?
                                    if (llSpeed != null) {
                                        id = R.id.settingButton
                                        val linearLayout = view.findViewById<View>(id) as LinearLayout?
                                        if (linearLayout != null) {
                                            id = R.id.settingIcon
                                            val settingIcon = view.findViewById<View>(id) as ImageView?
                                            if (settingIcon != null) {
                                                id = R.id.speedButton
                                                val speedButton = view.findViewById<View>(id) as ImageView?
                                                if (speedButton != null) {
                                                    // The inflated root must be a ConstraintLayout, or
                                                    // this cast throws. The argument order must match
                                                    // the MainLayoutBinding constructor.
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
        // This is reached only when one findViewById returned null. getResourceName turns that id
        // into the readable name used in the message.
        missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    /**
     * Delegating to bindingLazy means the layout is inflated once, on first access, and the same
     * instance is reused after that.
     */
    val binding: ui.MainLayoutBinding by bindingLazy

    /**
     * This is assigned in onCreate with a callback that does nothing with the result.
     */
    var resultLauncher: ActivityResultLauncher<*>? = null

    /**
     * This must be declared before anrWatchdog, because property initializers run in declaration
     * order and the builder below reads this listener.
     */
    var anrListener: AnrListener = AnrListener()

    /**
     * This is assigned in onCreate. Reading it earlier, for example from onBackPressed, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    // ANR watchdog that reports to anrListener
    val anrWatchdog: AnrSpyAgent = AnrSpyAgent.Builder(this).let { builder ->
        builder.setTimeOut(5000L)
        // The watchdog is built during construction but does nothing until start() in onCreate. It
        // is stopped with interrupt() in onDestroy.
        builder.setSpyListener(anrListener)
        builder.setThrowException(false)
        builder.enableReportAnnotatedMethods(true)
        builder.build()
    }

    /**
     * This is created in onCreate from the application context rather than the activity.
     */
    var appUpdateManager: AppUpdateManager? = null

    companion object {
        /**
         * The same value is passed as the second argument to every click listener this activity
         * builds.
         */
        const val defaultIndex = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding triggers the lazy inflation. The content view must be set
        // before the nav_host_fragment lookup below, which searches the activity's views.
        setContentView(binding.rootLayout)

        // Looks up the NavController set on the nav host view
        val hostView: View = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, requireViewById throws if the id is missing. The older branch
            // throws explicitly to match.
            ActivityCompat.requireViewById<View>(this, R.id.nav_host_fragment)
        } else {
            findViewById<View>(R.id.nav_host_fragment)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        // The sequence starts at hostView and walks up its parents. The first NavController set on
        // one of them wins. If no element yields one, this throws.
        navController = generateSequence(hostView) { it.parent as? View }
            .map { runCatching { Navigation.findNavController(it) }.getOrNull() }
            .filterNotNull()
            .firstOrNull()
            ?: throw IllegalStateException("Activity $this does not have a NavController set on ${R.id.nav_host_fragment}")

        // This preloads the native exit ad used by showExitDialog. The no-op callback ignores the
        // load result.
        NativeAdLoader.Launcher.loadExitAd(this, NoOpBooleanCallback.instance)

        // This resets shared interstitial state left by a previous instance: loading flag, pending
        // timer job and cached ad, before a fresh load.
        MyInterstitialAds.adsLoading = false
        MyInterstitialAds.adTimerJob?.cancel(null)
        MyInterstitialAds.adTimerJob = null
        if (MyInterstitialAds.interstitialAd != null) {
            MyInterstitialAds.interstitialAd = null
        }

        // Ad-free users skip the exit interstitial load. Otherwise InterstitialPreloadCallback
        // receives the load result.
        if (RemoteConfig.getInstance().isAdFree()) {
            // Do nothing
        } else {
            val adRequest = AdRequest.Builder().build()
            val adId = getString(R.string.AM_INTER_AD_EXIT)
            InterstitialAd.load(this, adId, adRequest, InterstitialPreloadCallback())
        }
        MyInterstitialAds.initialize(this)

        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, which is why it is done in onCreate.
        val contract = ActivityResultContracts.StartIntentSenderForResult()
        resultLauncher = registerForActivityResult(contract) {
        }

        // Obtains the shared app update manager
        val context = applicationContext
        appUpdateManager = AppUpdateManagerFactory.create(context)
        // appUpdateInfo is an asynchronous Task. Only a success listener is attached, so a failed
        // lookup produces no callback here.
        val infoTask = appUpdateManager!!.appUpdateInfo

        infoTask.addOnSuccessListener(UpdateSuccessListener(UpdateInfoCallback(this)))
        anrWatchdog.start()
        // The "isBannerCollapsible" remote flag, false by default, chooses which banner loader
        // fills adContainer.
        if (RemoteConfig.getInstance().getBoolean("isBannerCollapsible", false)) {
            binding.adContainer.let { BannerAdManager.BannerLoader.loadCollapsibleAds(this, it) }
        } else {
            binding.adContainer.let { BannerAdManager.BannerLoader.loadAds(this, it) }
        }

        // The boolean passed to OpenSpeedCallback is not used. The call just starts SpeedActivity.
        binding.speedButton.setOnClickListener {
            OpenSpeedCallback(this@HomeActivity).invoke(true)
        }
        // If HomeTouchListener's onTouch returns true, it consumes the touch and the click
        // listener above does not fire.
        binding.speedButton.setOnTouchListener(HomeTouchListener(this@HomeActivity))

        binding.settingButton.setOnClickListener(ActionClickListener(this@HomeActivity, defaultIndex))

        binding.homeButton.setOnClickListener(NavClickListener(this@HomeActivity, defaultIndex))

        // Registers the destination listener and passes it the current destination
        val destinationListener = NavDestinationListener(this@HomeActivity)
        // Adding the listener reports the current screen to it at once, when there is one.
        navController.addOnDestinationChangedListener(destinationListener)
    }


    /**
     * The dialog is shown before its views are looked up. findViewById on a Dialog works once
     * setContentView has run.
     */
    @SuppressLint("InflateParams")
    fun showExitDialog() {

        val dialog = Dialog(this, R.style.HomeExitDialog)
        dialog.setContentView(R.layout.bottom_sheet)
        dialog.show()
        val noButton = dialog.findViewById<Button>(R.id.btn_cancel)
        val yesButton = dialog.findViewById<Button>(R.id.btn_exit)
        // The explicit non-null types make a missing id fail at this assignment with a
        // NullPointerException.
        val adContainer: FrameLayout = dialog.findViewById(R.id.exitDialogAd)
        val deviceInfo: TextView = dialog.findViewById(R.id.deviceInfo)
        val bateryInfo: LinearLayout = dialog.findViewById(R.id.batteryInfo)
        val signalInfo: TextView = dialog.findViewById(R.id.signalBtn)
        val dataInfo: TextView = dialog.findViewById(R.id.dataUsagebtn)

        // The ad is shown only when exitNative is true and an exit ad is already loaded. With the
        // flag on but no ad, the container keeps the visibility set in the layout.
        if (SplashActivity.exitNative) {
            // The ad is read at the moment the dialog opens, so the exit ad requested in onCreate
            // appears only if it has finished loading by then.
            val ad: NativeAd? = NativeAdLoader.exitAd
            if (ad != null) {
                adContainer.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(this)
                val adView = inflater.inflate(R.layout.small_ad_admob, null) as NativeAdView
                // Clearing the container before adding the inflated ad view keeps repeated
                // openings from stacking ad views.
                adContainer.removeAllViews()
                adContainer.addView(adView)
                // The asset views are registered before setNativeAd at the end, so the SDK can map
                // each asset to its view.
                adView.mediaView = adView.findViewById(R.id.ad_media)
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                adView.findViewById<View>(R.id.AdOptions)
                val headline = adView.headlineView as TextView
                ad.let {
                    headline.text = it?.headline
                }
                val mediaContent: MediaContent? = ad.mediaContent
                if (mediaContent != null && adView.mediaView != null) {
                    adView.mediaView?.setMediaContent(mediaContent)
                }
                // A missing body or call to action becomes INVISIBLE and keeps its space. A
                // missing icon becomes GONE and frees its space.
                if (ad.body == null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.body
                }
                if (ad.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = ad.callToAction
                }
                if (ad.icon == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                    adView.iconView?.visibility = View.VISIBLE
                }
                // Binding the ad to the view comes last, after every asset view has been
                // registered and filled.
                adView.setNativeAd(ad)
            }
        } else {
            adContainer.visibility = View.GONE
        }

        noButton.setOnClickListener(DialogButtonClickListener(dialog, defaultIndex))
        // Exit dismisses the dialog and finishes the activity, without the dialog's listeners.
        yesButton.setOnClickListener { dialog.dismiss(); finish() }
        // Each info listener gets both the dialog and this activity.
        deviceInfo.setOnClickListener(DeviceInfoDialogListener(dialog, this@HomeActivity))
        bateryInfo.setOnClickListener(BatteryInfoDialogListener(dialog, this@HomeActivity))
        signalInfo.setOnClickListener(SignalStrengthDialogListener(dialog, this@HomeActivity))
        dataInfo.setOnClickListener(DataUsageDialogListener(dialog, this@HomeActivity))

    }

    /**
     * This clears the same MyInterstitialAds fields that onCreate resets, plus adsShowing and
     * activeCallback, so none of them keep values set during this activity.
     */
    override fun onDestroy() {
        MyInterstitialAds.adsShowing = false
        MyInterstitialAds.activeCallback = null
        MyInterstitialAds.adsLoading = false
        MyInterstitialAds.adTimerJob?.cancel(null)
        MyInterstitialAds.adTimerJob = null
        MyInterstitialAds.adsLoading = false
        // The watchdog thread started in onCreate ends with the activity.
        anrWatchdog.interrupt()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On the home destination, back starts the exit flow. Elsewhere it returns to home instead
        // of finishing.
        if (navController.currentDestination?.id == R.id.homeFragment) {
            // With "adsShouldDisplay" true and an ad cached, the ad is shown only while the
            // activity is alive. With no ad, dismissCommand opens the dialog at once and its false
            // argument is ignored.
            if (RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
                val dismissCommand: (Boolean) -> Unit = { showExitDialog() }
                if (MyInterstitialAds.interstitialAd != null) {
                    if (!isDestroyed && !isFinishing) {
                        MyInterstitialAds.prepareAdDisplay(this@HomeActivity)
                        // ExitAdListener receives dismissCommand, which opens the exit dialog when
                        // invoked.
                        MyInterstitialAds.interstitialAd!!.setFullScreenContentCallback(ExitAdListener(this@HomeActivity, dismissCommand))
                        // Launches the exit ad coroutine
                        CoroutineScope(Dispatchers.Default).launch { showExitAds() }
                    }
                } else {
                    dismissCommand(false)
                }
            } else {
                showExitDialog()
            }
        } else {
            // This pops everything above homeFragment but keeps it on top. If homeFragment is not
            // on the back stack, the call returns false and nothing changes. super.onBackPressed
            // is never called, so back never closes the activity directly.
            navController.popBackStack(R.id.homeFragment, false)
        }
    }

    /**
     * This only defers to the base class.
     */
    override fun onResume() {
        super.onResume()
    }


    /**
     * Every callback only writes to the log; onAnrStackTrace ignores its argument.
     */
    class AnrListener : AnrSpyListener {
        override fun onWait() {
            Log.e("ANR_METHOD", "onWait: ")
        }

        override fun onReportAvailable(methodList: List<MethodModel>) {
            // This concatenates the list's toString. For example, an empty list logs
            // "onReportAvailable:[].to ".
            var s: String? = "onReportAvailable:"
            s = s+methodList+".to "
            Log.e("ANR_METHOD", s.toString())

        }

        override fun onAnrStackTrace(s: String?) {
        }

        override fun onAnrDetected(details: String, array: Array<StackTraceElement>?) {

            Log.e("ANR_METHOD", "onAnrDetected: ")
        }
    }


}
