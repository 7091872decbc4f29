/*
 * Builds the home screen, which fans out to the app's information and tool screens, and does the
 * screen's one-time background start-up. onCreateView asks for the notification permission, starts
 * RouteInfo and NearestDestinationCoroutine once, decides which native ad container to show, and
 * wires each button to a small handler object. The companion fields initCount and isConnected are
 * shared by every instance: initCount limits start-up to once until onDestroy resets it, and
 * isConnected is kept current by the ConnectionStateListener passed to NetworkObserver. Clicking a
 * button builds a new handler object, and the handler opens an activity or switches the theme.
 */
package com.tormeto.newfivegproject.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.google.android.material.transition.MaterialElevationScale
import androidx.fragment.app.Fragment

import com.tormeto.newfivegproject.AppClass
import com.tormeto.newfivegproject.activities.BatteryInfoActivity
import com.tormeto.newfivegproject.activities.DataUsageActivity
import com.tormeto.newfivegproject.activities.DeviceInformationActivity
import com.tormeto.newfivegproject.activities.HowToImproveActivity
import com.tormeto.newfivegproject.activities.Lte4GActivity
import com.tormeto.newfivegproject.activities.SignalStrengthActivity
import com.tormeto.newfivegproject.activities.SimInfoActivity
import com.tormeto.newfivegproject.activities.SplashActivity
import com.karumi.dexter.Dexter

import four4Glte.only.networkmode.forcelte.mode.five5G.R

import app.billing.BillingHelper
import app.premium.RouteInfo
import ads.NativeAdLoader
import app.home.HelpDialog
import app.home.NearestDestinationCoroutine
import app.home.SubscribeOnPermissionListener

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import network.ConnectionState
import config.RemoteConfig
import network.NetworkObserver
import ui.FragmentHomeBinding

class HomeFragment : Fragment() {
    /**
     * Created lazily the first time onCreateView passes the initCount guard. It is kept on this
     * instance, so a later start-up pass reuses the same object.
     */
    var pingThread: RouteInfo? = null

    companion object {
        /**
         * Written only by ConnectionStateListener. Ordinal 0 sets it true; ordinals 1 and 2 set it
         * false.
         */
        @JvmField var isConnected = true
        @JvmField var initCount = 0
    }

    /**
     * Inflated once for each fragment instance. Every onCreateView call returns this same root
     * view rather than a fresh one.
     */
    val binding: FragmentHomeBinding by lazy {
        FragmentHomeBinding.inflate(layoutInflater)
    }

    private var resumeCount = 0

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the shared counter lets the next HomeFragment that is created run the start-up
        // work again.
        initCount = 0
    }

    override fun onResume() {
        super.onResume()
        // Only the third and later resumes are logged. For example, resumes 1 and 2 log nothing,
        // and resume 3 logs "onResume:3 ".
        resumeCount++
        if (resumeCount > 2) Log.e("HOME_AD", "onResume:$resumeCount ")
    }

    fun updateThemeIcon() {
        // Masking keeps only the night bits of uiMode, so the comparison ignores the other UI-mode
        // flags.
        val uiMode = requireContext().resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        if (uiMode == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
            // In night mode the icon shows the light-mode image, which is the mode a tap on it
            // would switch to.
            binding.iconTheme.setImageResource(R.drawable.icon_light_mode)
        } else {
            binding.iconTheme.setImageResource(R.drawable.icon_dark_mode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment grows into place as it enters and shrinks as it exits.
        enterTransition = MaterialElevationScale(true)
        exitTransition = MaterialElevationScale(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The permission is named by its string, so this check compiles against any SDK level. The
        // request is made only while the permission is not granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.POST_NOTIFICATIONS"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Dexter.withContext(requireContext())
                .withPermission("android.permission.POST_NOTIFICATIONS")
                .withListener(SubscribeOnPermissionListener())
                .check()
        }

        // Background work is started only once until the fragment is destroyed
        if (initCount < 1) {
            initCount++
            if (pingThread == null) {
                // The existing RouteInfo is reused if there is one, so only a single instance is
                // ever held here.
                pingThread = RouteInfo()
            }
            pingThread!!.start()
            // The coroutine runs on the IO dispatcher and is tied to the fragment's
            // lifecycleScope, so it is cancelled when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) { NearestDestinationCoroutine(this@HomeFragment).execute() }
        }

        // If ads are off, both containers are hidden and no ad is loaded.
        if (RemoteConfig.getInstance().isAdFree()) {
            binding.nativeadContainerTop.visibility = View.GONE
            binding.nativeadContainerBottom.visibility = View.GONE
        } else {
            // The ad unit depends on SplashActivity.splashPending, which is read at the moment the
            // view is created.
            val adId = if (SplashActivity.splashPending) {
                Log.d("appFlow", "onCreateView: Debug")
                "ca-app-pub-3940256099942544/2247696110"
            } else {
                "YOUR_NATIVE_AD_UNIT_ID"
            }

            // The remote flag picks exactly one container to show. The default of false means the
            // bottom container is used when the flag is missing.
            if (RemoteConfig.getInstance().getBoolean("isHomeFragNativeTop", false)) {
                binding.nativeadContainerTop.visibility = View.VISIBLE
                binding.nativeadContainerBottom.visibility = View.GONE
                NativeAdLoader.Launcher.loadAndShowNativeAd(requireContext(), adId, binding.nativeadContainerTop)
            } else {
                binding.nativeadContainerTop.visibility = View.GONE
                binding.nativeadContainerBottom.visibility = View.VISIBLE
                NativeAdLoader.Launcher.loadAndShowNativeAd(requireContext(), adId, binding.nativeadContainerBottom)
            }
        }

        updateThemeIcon()

        // This preferences object is fetched here but not read anywhere else in this method.
        val sharedPreferences = requireContext().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        binding.noAds.setOnClickListener { BillingHelper.launchPurchaseFlow(requireActivity()) }
        binding.help.setOnClickListener { HelpDialog(requireContext()).show() }
        // Every click builds a new handler object. The true passed to invoke is ignored by every
        // handler.
        binding.iconTheme.setOnClickListener { ThemeToggleClick(this).invoke(true) }
        binding.howToImrpove.setOnClickListener { HowToImproveClick(this).invoke(true) }
        binding.fivegButton.setOnClickListener { Lte4GClick(this).invoke(true) }
        binding.simInfo.setOnClickListener { SimInfoClick(this).invoke(true) }
        binding.deviceInfo.setOnClickListener { DeviceInfoClick(this).invoke(true) }
        binding.batteryInfo.setOnClickListener { BatteryInfoClick(this).invoke(true) }
        binding.signalBtn.setOnClickListener { SignalStrengthClick(this).invoke(true) }
        binding.dataUsagebtn.setOnClickListener { DataUsageClick(this).invoke(true) }

        // The listener is an inner class, so it can call this fragment's requireContext when the
        // connection state changes.
        NetworkObserver.observe(this, ConnectionStateListener())

        return binding.root
    }


    class DeviceInfoClick(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            // The device-info button is re-enabled and made clickable again before the activity is
            // launched.
            fragment.binding.deviceInfo.setEnabled(true)
            fragment.binding.deviceInfo.setClickable(true)
            fragment.startActivity(Intent(fragment.requireContext(), DeviceInformationActivity::class.java))
        }
    }

    inner class ConnectionStateListener : (ConnectionState) -> Unit {
        override fun invoke(connectionState: ConnectionState) {
            // The cases are matched on the enum's position, not its name, so reordering
            // ConnectionState would change which case runs. Any ordinal other than 0, 1 or 2
            // leaves isConnected unchanged.
            when (connectionState.ordinal) {
                1 -> {
                    isConnected = false
                }
                2 -> {
                    isConnected = false
                }
                0 -> {
                    // The billing client is initialised each time a state with ordinal 0 arrives,
                    // so it can run more than once.
                    BillingHelper.initializeBillingClient(requireContext())
                    isConnected = true
                }
            }
        }
    }

    class BatteryInfoClick(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            fragment.startActivity(Intent(fragment.requireContext(), BatteryInfoActivity::class.java))
        }
    }

    class SignalStrengthClick(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            fragment.startActivity(Intent(fragment.requireContext(), SignalStrengthActivity::class.java))
        }
    }

    class Lte4GClick(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            fragment.startActivity(Intent(fragment.requireContext(), Lte4GActivity::class.java))
        }
    }

    class SimInfoClick(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            fragment.startActivity(Intent(fragment.requireContext(), SimInfoActivity::class.java))
        }
    }

    class HowToImproveClick(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            fragment.startActivity(Intent(fragment.requireContext(), HowToImproveActivity::class.java))
        }
    }

    /**
     * The mode is chosen from the current uiMode, not the stored preference. The opposite mode is
     * saved under IS_DARK_MODE and then applied. This throws if AppClass.appPreferences is null.
     */
    class ThemeToggleClick(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            val uiMode = fragment.requireContext().resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
            if (uiMode == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
                AppClass.appPreferences!!.putBoolean("IS_DARK_MODE", false)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else {
                AppClass.appPreferences!!.putBoolean("IS_DARK_MODE", true)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    class DataUsageClick(private val fragment: HomeFragment) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            fragment.startActivity(Intent(fragment.requireContext(), DataUsageActivity::class.java))
        }
    }
}
