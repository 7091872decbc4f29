/*
 * Shows details of each active SIM subscription in up to four cards and fills the screen's ad
 * frames, but only once READ_PHONE_STATE is held. onCreate hides every card and native ad frame.
 * It then either goes on at once or asks for the permission: through an activity-result launcher
 * behind a dialog on Android 10 and later, or through Dexter below that. Each granted path calls
 * loadAds and then getSimCardInformation. getSimCardInformation builds one text block per
 * subscription from getCountryName, getCarrierName and the MNC, and places it in the card chosen
 * by the SIM slot index.
 */
package com.tormeto.newfivegproject.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import ads.BannerAdManager
import ads.NativeAdLoader
import base.BaseActivity
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.SimInfoBinding
import utils.showPermissionDialog
import java.util.Locale

class SimInfoActivity : BaseActivity() {

    companion object {
        const val DEFAULT_SLOT_INDEX = 0
    }

    /**
     * Assigned in onCreate before anything else reads it; getSimCardInformation and loadAds both
     * write its views, so calling either before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SimInfoBinding

    /**
     * The suppression means callers must already hold READ_PHONE_STATE; onCreate only calls this
     * after the permission check or grant succeeds.
     */
    @SuppressLint("MissingPermission")
    fun getSimCardInformation(context: Context) {
        val subscriptionManager =
            context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
        val activeSubscriptions = subscriptionManager?.activeSubscriptionInfoList

        // A null list (no SIM before Android 11, or no subscription service) and an empty list
        // both show the no-SIM text, in card 1.
        if (activeSubscriptions.isNullOrEmpty()) {
            binding.cardSim1.visibility = View.VISIBLE
            binding.textViewSim1.text = getString(R.string.no_sim_card_found)
            binding.txtCarrierNameSim1.text =
                getString(R.string.please_insert_sim_to_get_information)
            return
        }

        // The card updates are posted to the main thread, so they run after the current
        // main-thread work finishes rather than inline with this call.
        CoroutineScope(Dispatchers.Main).launch {
            if (activeSubscriptions != null) {
                for (subscriptionInfo in activeSubscriptions) {
                    // Country comes from the default TelephonyManager, not from this subscription,
                    // so every card shows the same country name.
                    val countryName = getCountryName(context)
                    val carrierName = getCarrierName(context, subscriptionInfo.subscriptionId)
                    val mnc = subscriptionInfo.mnc
                    val simSlotIndex = subscriptionInfo.simSlotIndex
                    val builder = StringBuilder()

                    // The slot index picks the card: 0 fills card 1, 1 fills card 2, and so on up
                    // to 3. Any other index, such as -1, matches no branch and is skipped. For
                    // example, SIMs in slots 0 and 1 show cards 1 and 2, while cards 3 and 4 stay
                    // hidden from onCreate.
                    when (simSlotIndex) {
                        0 -> {
                            binding.cardSim1.visibility = View.VISIBLE
                            // A new builder is made for each subscription, so text never carries
                            // over from one SIM's card to the next.
                            binding.txtCarrierNameSim1.text =
                                builder.append("Carrier Name : $carrierName\n")
                                    .append("Country Name: $countryName\n")
                                    .append("MNC : $mnc\n")
                                    .append("Sim Slot: SIM 1\n").toString()
                        }

                        1 -> {
                            binding.cardSim2.visibility = View.VISIBLE
                            binding.txtCarrierNameSim2.text =
                                builder.append("Carrier Name : $carrierName\n")
                                    .append("Country Name: $countryName\n")
                                    .append("MNC: $mnc\n")
                                    .append("Sim Slot: SIM 2\n").toString()
                        }

                        2 -> {
                            binding.cardSim3.visibility = View.VISIBLE
                            binding.txtCarrierNameSim3.text =
                                builder.append("Carrier Name : $carrierName\n")
                                    .append("Country Name: $countryName\n")
                                    .append("MNC: $mnc\n")
                                    .append("Sim Slot: SIM 3\n").toString()
                        }

                        3 -> {
                            binding.cardSim4.visibility = View.VISIBLE
                            binding.txtCarrierNameSim4.text =
                                builder.append("Carrier Name : $carrierName\n")
                                    .append("Country Name: $countryName\n")
                                    .append("MNC: $mnc\n")
                                    .append("Sim Slot: SIM 4\n").toString()
                        }
                    }
                }
            }
        }

    }

    // Country of the SIM shown in the device locale; empty when no telephony service is available
    private fun getCountryName(context: Context): String {
        val locale = context.resources.configuration.locale
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val simCountryIso = telephonyManager?.simCountryIso
        var countryName = ""
        // A null ISO (no TelephonyManager) returns the empty string; a blank ISO returns
        // "Unknown". Otherwise the code is turned into a country name in the device locale, e.g.
        // "us" gives "United States" under an English locale.
        if (simCountryIso != null) {
            countryName = if (!simCountryIso.isBlank()) {
                Locale("", simCountryIso).getDisplayCountry(locale).ifEmpty { "Unknown" }
            } else {
                "Unknown"
            }
        }
        return countryName
    }

    @SuppressLint("MissingPermission")
    private fun getCarrierName(context: Context, subscriptionId: Int): String {
        // Stays "Unknown" unless a lookup returns a non-null name; an empty name from the lookup
        // replaces it as is.
        var carrierName = "Unknown"
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // On Android 10 and later the name is the network operator name seen by a TelephonyManager
        // scoped to this subscription. Below that it is the carrier name stored in the
        // subscription record.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            telephonyManager?.createForSubscriptionId(subscriptionId)?.networkOperatorName?.let {
                carrierName = it
            }
        } else {
            val subscriptionManager =
                context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
            subscriptionManager?.getActiveSubscriptionInfo(subscriptionId)?.carrierName?.toString()?.let {
                carrierName = it
            }
        }
        return carrierName
    }

    /**
     * The back button is made visible here, so it appears only once loading has been allowed to
     * start.
     */
    fun loadAds() {
        binding.btnBack.visibility = View.VISIBLE

        // When ad-free, all three ad frames are hidden and no ad is requested.
        if (RemoteConfig.getInstance().isAdFree()) {
            binding.framelayoutAdsTop.visibility = View.GONE
            binding.framelayoutAdsBottom.visibility = View.GONE
            binding.framelayoutCollapsibleBanner.visibility = View.GONE
        } else {
                // The native ad unit ID depends on SplashActivity.splashPending at the moment this
                // runs.
                val id = if (SplashActivity.splashPending) {
                    Log.d("appFlow", "onCreateView: Debug")
                    "ca-app-pub-3940256099942544/2247696110"
                } else {
                    "YOUR_NATIVE_AD_UNIT_ID"
                }

            // Exactly one of the top and bottom native frames is shown and filled. A missing flag
            // reads as false, which places the native ad at the bottom.
            if (RemoteConfig.getInstance()
                    .getBoolean("isSimInfoActivityNativeTop", false)
            ) {
                binding.framelayoutAdsTop.visibility = View.VISIBLE
                binding.framelayoutAdsBottom.visibility = View.GONE
                NativeAdLoader.Launcher
                    .loadAndShowNativeAd(this, id, binding.framelayoutAdsTop)
            } else {
                binding.framelayoutAdsBottom.visibility = View.VISIBLE
                binding.framelayoutAdsTop.visibility = View.GONE
                NativeAdLoader.Launcher
                    .loadAndShowNativeAd(this, id, binding.framelayoutAdsBottom)
            }
            // The collapsible-banner frame is filled either way; the flag only chooses the
            // collapsible or the regular banner loader.
            if (RemoteConfig.getInstance()
                    .getBoolean("isBannerCollapsible", false)
            ) {
                BannerAdManager.BannerLoader.loadCollapsibleAds(
                    this,
                    binding.framelayoutCollapsibleBanner
                )
            } else {
                BannerAdManager.BannerLoader.loadAds(this, binding.framelayoutCollapsibleBanner)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SimInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hiding all cards first means the only cards visible later are the ones
        // getSimCardInformation turns on for slots it finds.
        binding.cardSim1.visibility = View.GONE
        binding.cardSim2.visibility = View.GONE
        binding.cardSim3.visibility = View.GONE
        binding.cardSim4.visibility = View.GONE

        // The collapsible-banner frame is not hidden here; only loadAds changes its visibility.
        binding.framelayoutAdsTop.visibility = View.GONE
        binding.framelayoutAdsBottom.visibility = View.GONE

        binding.btnBack.setOnClickListener { finish() }

        // Both version branches do the same thing when the permission is already granted; they
        // differ only in how they ask for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                loadAds()
                getSimCardInformation(this)
            } else {
                // The launcher is registered during onCreate, which the activity result API
                // requires before the activity starts. The dialog's confirm action launches it,
                // and its cancel action closes the screen. A denial in the callback does nothing,
                // so the cards stay hidden.
                val permissionLauncher = registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { isGranted ->
                    if (isGranted) {
                        loadAds()
                        getSimCardInformation(this)
                    }
                }
                showPermissionDialog(
                    this,
                    this,
                    "Permission is required to access sim information. Please allow permission to continue.",
                    { permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE) },
                    { finish() }
                )
            }

        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                loadAds()
                getSimCardInformation(this)
            } else {
                // A grant runs the same loadAds and card fill as the other paths. A permanent
                // denial opens this app's system settings page, and an ordinary denial does
                // nothing.
                Dexter.withContext(this)
                    .withPermission(Manifest.permission.READ_PHONE_STATE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            loadAds()
                            getSimCardInformation(this@SimInfoActivity)
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            if (response.isPermanentlyDenied) {
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:$packageName")
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            // Continuing at once, without an explanation, shows the system prompt
                            // again whenever a rationale is due.
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
        }

    }

    /**
     * For any request code, the first result marks on MyInterstitialAds that an answer arrived,
     * whether granted or denied. An empty result array, as from an interrupted request, leaves the
     * flag unchanged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            val grantResult = grantResults[0]
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                MyInterstitialAds.permissionResultReceived = true
            } else if (grantResult == PackageManager.PERMISSION_DENIED) {
                MyInterstitialAds.permissionResultReceived = true
            }
        }
    }

}
