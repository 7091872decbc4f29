/*
 * Lets the user pick an app language from a fixed list shown in a RecyclerView, saves the chosen
 * code to shared preferences and moves on to HowToUseActivity. The selected index lives in
 * selectedPosition and is mirrored into the adapter, which reports taps back through
 * onLanguageSelected. A native ad is shown in the top or bottom slot, picked by a remote config
 * flag, unless the app is ad-free.
 */
package com.tormeto.newfivegproject.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.LanguageAdapter
import com.tormeto.newfivegproject.AppClass
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import config.RemoteConfig
import listeners.LanguageSelectionListener
import models.Language
import ads.NativeAdLoader
import base.BaseActivity
import ui.LanuagedoneBinding

@Suppress("DEPRECATION")
class LanguageActivity : BaseActivity(), LanguageSelectionListener {
    lateinit var binding: LanuagedoneBinding
    var selectedPosition = DEFAULT_INDEX
    lateinit var adapter: LanguageAdapter
    /**
     * Index 0 and index 1 both carry the code en, so the stored code alone cannot tell them apart.
     */
    val languages = arrayListOf(
        Language("System Default", "en"),
        Language("English", "en"),
        Language("Arabic", "ar"),
        Language("Filipino", "fil"),
        Language("Hindi", "hi"),
        Language("Indonesian", "in"),
        Language("Portuguese", "pt"),
        Language("Russian", "ru"),
        Language("Turkish", "tr"),
        Language("Urdu", "ur"),
        Language("Chinese", "zh"),
    )

    /**
     * Both the old and the new rows are refreshed so the previous highlight is cleared; a tap on
     * the already selected row does nothing.
     */
    override fun onLanguageSelected(position: Int) {
        if (position != selectedPosition) {
            val old = selectedPosition
            selectedPosition = position
            adapter.selectedPosition = selectedPosition
            adapter.notifyItemChanged(old)
            adapter.notifyItemChanged(selectedPosition)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanuagedoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (RemoteConfig.getInstance().isAdFree()) {
            binding.framelayoutAdsTop.visibility = View.GONE
            binding.framelayoutAdsBottom.visibility = View.GONE
        } else {
            if (RemoteConfig.getInstance().getBoolean("isLanguageActivityNativeTop", false)) {
                binding.framelayoutAdsTop.visibility = View.VISIBLE
                NativeAdLoader.Launcher.loadAndShowNativeAd(
                    context = this,
                    adId = getString(R.string.AM_options_onboarding),
                    adViewLayout = binding.framelayoutAdsTop
                )

            } else {

                binding.framelayoutAdsBottom.visibility = View.VISIBLE
                NativeAdLoader.Launcher.loadAndShowNativeAd(
                    context = this,
                    adId = getString(R.string.AM_options_onboarding),
                    adViewLayout = binding.framelayoutAdsBottom
                )
            }
        }

        // The !! throws if the application has not set up appPreferences before this screen opens.
        val sp = AppClass.appPreferences!!
        val language = sp.sharedPreferences.getString("selected_language", "en")
        // indexOfFirst returns the first match, so a saved en resolves to 0, System Default, and
        // never to 1, English.
        val defaultSelectedIndex = languages.indexOfFirst { it.code == language }
        // When IS_FIRST is true the saved choice is ignored and index 0 is preselected.
        selectedPosition = if (sp.sharedPreferences.getBoolean("IS_FIRST", false)) {
            DEFAULT_INDEX
        } else {
            defaultSelectedIndex
        }
        binding.done.setOnClickListener {
            // Only the language code is stored, and this activity stays on the back stack after
            // HowToUseActivity starts.
            sp.sharedPreferences.edit().putString("selected_language", languages[selectedPosition].code).apply()
            startActivity(Intent(this, HowToUseActivity::class.java))
        }

        binding.languagesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = LanguageAdapter(languages, this, selectedPosition)
        binding.languagesRecycler.adapter = adapter
    }

}
