/*
 * Handles spinner picks by saving the chosen label under "SelectedMethod" and reloading usage for
 * that position.
 */
package com.tormeto.newfivegproject.activities

import android.util.Log
import android.view.View
import android.widget.AdapterView

import com.tormeto.newfivegproject.AppClass

/**
 * list must follow the adapter's order, because position indexes both it and fetchUsage's cases 0
 * to 2.
 */
class SpinnerListener(val list: List<String>, val activity: DataUsageActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedItem = list[position]
        Log.d("List_Item_Selected", "onItemSelected:$selectedItem ")
        AppClass.appPreferences!!.sharedPreferences.edit().putString("SelectedMethod", selectedItem).apply()
        activity.fetchUsage(position)
    }

    /**
     * Leaves the saved preference and the loaded data unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
