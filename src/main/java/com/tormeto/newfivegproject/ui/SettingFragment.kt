/*
 * Runs the settings screen: it decides which native ad slot to fill, wires each settings row to
 * its action and tracks connectivity. onCreateView first hides or loads ads based on the premium
 * state, the splash flags and a remote config switch. It then installs the click listeners and
 * subscribes to NetworkObserver, which keeps isConnected current for the privacy-policy row. Views
 * come from a binding created lazily once per fragment instance.
 */
package com.tormeto.newfivegproject.ui

import ads.NativeAdLoader
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tormeto.newfivegproject.activities.LanguageActivity
import com.tormeto.newfivegproject.activities.PremiumActivity
import com.tormeto.newfivegproject.activities.SplashActivity
import config.RemoteConfig
import network.NetworkObserver
import ui.FragmentSettingBinding
import network.ConnectionState
import com.google.android.material.transition.MaterialElevationScale

class SettingFragment : Fragment() {
    /**
     * Starts true, so the privacy row opens the policy until the first network update says
     * otherwise.
     */
    var isConnected = true

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Inflated on first access and kept for the fragment's lifetime. A recreated view therefore
     * reuses the same root instead of inflating a new one.
     */
    private val bindingLazy = lazy {
        FragmentSettingBinding.inflate(layoutInflater)
    }
    private val binding: FragmentSettingBinding get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialElevationScale(true)
        exitTransition = MaterialElevationScale(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Premium users see neither slot, whatever the other flags say.
        if (RemoteConfig.getInstance().isPremium()) {
            binding.nativeadContainerTop.visibility = View.GONE
            binding.nativeadContainerBottom.visibility = View.GONE
        } else {
            if (SplashActivity.settingNative) {
                // splashPending decides which of the two ad unit ids is requested.
                val adId = if (SplashActivity.splashPending) {
                    Log.d("appFlow", "onCreateView: Debug")
                    "ca-app-pub-3940256099942544/2247696110"
                } else "ca-app-pub-0000000000000000/0000000000"
                // Exactly one slot is filled. The remote flag, which defaults to false, picks the
                // top container, otherwise the bottom one. The unused slot keeps whatever
                // visibility the layout gave it.
                if (RemoteConfig.getInstance().getBoolean("isSettFragNativeTop", false)) {
                    binding.nativeadContainerTop.visibility = View.VISIBLE
                    NativeAdLoader.Launcher.loadAndShowNativeAd(requireContext(), adId, binding.nativeadContainerTop)
                } else {
                    binding.nativeadContainerBottom.visibility = View.VISIBLE
                    NativeAdLoader.Launcher.loadAndShowNativeAd(requireContext(), adId, binding.nativeadContainerBottom)
                }
            } else {
                // When settingNative is false, both slots are hidden and nothing is loaded.
                binding.nativeadContainerBottom.visibility = View.GONE
                binding.nativeadContainerTop.visibility = View.GONE
            }
        }

        binding.whatsnew.setOnClickListener {
            openWhatsNewDialog(requireContext())
        }

        binding.noAds.setOnClickListener {
            startActivity(Intent(requireContext(), PremiumActivity::class.java))
        }

        binding.btnback.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.share.setOnClickListener {

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            // Shares a store listing link built from this app's own package name, so the link
            // follows the id of the installed build.
            val String_link =
                "https://play.google.com/store/apps/details?id=" + requireContext().packageName + "&pli=1"
            val message = String_link
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            requireContext().startActivity(Intent.createChooser(shareIntent, "Share via"))

        }

        binding.languages.setOnClickListener {
            startActivity(Intent(requireContext(), LanguageActivity::class.java))
        }

        binding.daraUsage.setOnClickListener {
            // The loader dialog calls DataUsageOpener when it finishes, which opens the data usage
            // screen whatever boolean it reports.
            showLoaderDialog(requireActivity(), onLoadingComplete = DataUsageOpener(this@SettingFragment))
        }

        binding.privacyPolicy.setOnClickListener {
            // Reads isConnected at tap time. With no connection or a slow one, the user gets an
            // internet alert instead of the policy.
            if (isConnected) openPrivacy(requireActivity()) else openInternetAlert(requireActivity())
        }

        // SLOW is handled the same as NO_INTERNET, so only CONNECTED lets the privacy row open the
        // policy.
        NetworkObserver.observe(this) { connectionState ->
            when (connectionState) {
                ConnectionState.CONNECTED -> {
                    isConnected = true
                }
                ConnectionState.SLOW -> {
                    isConnected = false
                }
                ConnectionState.NO_INTERNET -> {
                    isConnected = false
                }
            }
        }
        return binding.root
    }


}
