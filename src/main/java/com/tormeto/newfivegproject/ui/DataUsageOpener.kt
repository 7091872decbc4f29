/*
 * Adapts a fragment into a (Boolean) -> Unit callback that ignores its argument and starts
 * DataUsageActivity from that fragment's context.
 */
package com.tormeto.newfivegproject.ui

import android.content.Intent
import com.tormeto.newfivegproject.activities.DataUsageActivity

internal class DataUsageOpener(private val fragment: SettingFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.startActivity(Intent(fragment.requireContext(), DataUsageActivity::class.java))
    }
}
