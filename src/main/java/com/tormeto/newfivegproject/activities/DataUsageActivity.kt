/*
 * Shows the device's data usage in two ways. A spinner picks a 1, 7 or 30 day window, which
 * becomes a Session loaded through the view model. A sampler plots download and upload byte deltas
 * on a line chart once a second. onCreate sets up the binding, system services and view model
 * before wiring the spinner, chart and sampler, and onResume reloads usage when usage access is
 * granted and places the ads. The chosen window label is shared with SpinnerListener through the
 * "SelectedMethod" preference, loaded sessions return to SessionObserver through the sessions
 * LiveData, and onDestroy cancels the sampler job.
 */
package com.tormeto.newfivegproject.activities

import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.TrafficStats
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import ads.BannerAdManager.BannerLoader
import ads.NativeAdLoader

import app.callbacks.DialogCancelListener

import base.BaseActivity

import com.tormeto.newfivegproject.AppClass
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import config.RemoteConfig

import databinding.ActivityDataUsageBinding

import four4Glte.only.networkmode.forcelte.mode.five5G.R

import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pro.ProViewModel

import usage.DataUsageViewModel
import usage.Session
import usage.SessionLoader

/**
 * The session query needs usage-access permission, while the live chart reads TrafficStats totals,
 * which do not need it.
 */
class DataUsageActivity : BaseActivity() {


    companion object {
        const val initialIndex = 0
        /**
         * Picks the largest unit whose value is at least 1 and prints two decimals, so 1536 bytes
         * gives KB 1.5 and "1.50 KB", while 500 bytes stays "500 bytes"; the default locale
         * decides the decimal separator.
         */
        fun formatBytes(activity: DataUsageActivity, bytes: Long): String {
            val KB = bytes / 1024.0
            val MB = KB / 1024.0
            val GB = MB / 1024.0
            return when {
                GB >= 1 -> String.format("%.2f GB", GB)
                MB >= 1 -> String.format("%.2f MB", MB)
                KB >= 1 -> String.format("%.2f KB", KB)
                else -> String.format("%d bytes", bytes)
            }
        }

        /**
         * Always renders in UTC, not the device zone, so logged times can differ from the local
         * midnight used for window starts; for example, 0 gives "Date: 1970-01-01, Time:
         * 00:00:00".
         */
        fun formatTimestamp(timestamp: Long): String {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = timestamp
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, hence the +1.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)

            val dateFormat = String.format("%04d-%02d-%02d", year, month, day)
            val timeFormat = String.format("%02d:%02d:%02d", hour, minute, second)

            return "Date: $dateFormat, Time: $timeFormat"
        }


        /**
         * Anything under 1 GB is shown in MB, so 536870912 bytes gives "512.00 MB" and 1024 bytes
         * gives "0.00 MB"; from 1073741824 bytes upward it switches to GB.
         */
        fun formatDataSize(bytes: Long): String {
            val sizeInGB = bytes.toDouble() / (1024 * 1024 * 1024) // Convert bytes to GB
            if (sizeInGB >= 1) {
                return "%.2f GB".format(sizeInGB)
            } else {
                return "%.2f MB".format((bytes.toDouble() / (1024 * 1024)))
            }
        }
        /**
         * Builds one styled line series; with markers and value labels off, only the line itself
         * is drawn, so the text size and colour set here are not visible.
         */
        fun createDataSet(
            values: ArrayList<Entry>,
            color: Int,
            label: String
        ): LineDataSet {
            val dataSet = LineDataSet(values, label)
            // Set color
            dataSet.color = color
            // Set value text size
            dataSet.valueTextSize = 12f
            // Disable circle drawing
            dataSet.setDrawCircles(false)
            // Disable value drawing
            dataSet.setDrawValues(false)
            // Set value text color
            dataSet.valueTextColor = Color.GRAY
            dataSet.lineWidth = 2f
            return dataSet
        }
    }

    /**
     * Inflated lazily with no parent; onCreate passes its root to setContentView, so every view
     * access goes through this one instance.
     */
    val binding: ActivityDataUsageBinding by lazy {
        ActivityDataUsageBinding.bind(layoutInflater.inflate(R.layout.activity_data_usage, null, false))
    }
    private lateinit var dataUsageViewModel: DataUsageViewModel
    /**
     * Holds the sampler coroutine so it can be cancelled before a relaunch and in onDestroy.
     */
    private var dataJob: Job? = null
    /**
     * Gets one byte delta per sampler tick and nothing in this class removes entries; each
     * sample's index becomes its x value on the chart.
     */
    private val downloadSamples = ArrayList<Double>()
    private val uploadSamples = ArrayList<Double>()
    /**
     * lateinit, so it and dataUsageViewModel must be set in onCreate before anything calls
     * fetchUsage.
     */
    private lateinit var networkStatsManager: NetworkStatsManager

    /**
     * Maps position 0, 1 or 2 to a window that starts at local midnight 1, 7 or 30 days back and
     * ends now; position 1 at 15:00 starts at midnight seven days ago, so it spans about seven and
     * a half days. Any other position throws IllegalArgumentException.
     */
    fun fetchUsage(selectedItem: Int) {
        val sessionObj: Session
        // Truncates to today's local midnight so every window starts on a day boundary.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        when (selectedItem) {
            0 -> {
                // Adding to DAY_OF_WEEK moves the date by whole days, rolling back into earlier
                // weeks and months as needed.
                calendar.add(Calendar.DAY_OF_WEEK, -1) // Subtract 1 day
                val timestamp = calendar.timeInMillis // Get the timestamp after subtraction
                sessionObj = Session(timestamp, System.currentTimeMillis())
            }

            1 -> {
                calendar.add(Calendar.DAY_OF_WEEK, -7)
                val timestamp = calendar.timeInMillis // Get the timestamp after subtraction
                sessionObj = Session(timestamp, System.currentTimeMillis())
            }

            2 -> {
                calendar.add(Calendar.DAY_OF_WEEK, -30)
                val timestamp = calendar.timeInMillis // Get the timestamp after subtraction
                sessionObj = Session(timestamp, System.currentTimeMillis())
            }

            else -> throw  IllegalArgumentException("Invalid selected item")
        }
        Log.d(
            "getSession",
            "Ending Time=" + " " + formatTimestamp(sessionObj.endTime) + "  StartingTime=" + formatTimestamp(
                sessionObj.startTime
            )
        )
        Log.d("getSession", "getSession:$selectedItem -> start.${sessionObj.startTime}:::: end.${sessionObj.endTime} ")
        // Runs in the view model's scope, so the loader is tied to the view model's lifetime
        // rather than to this activity instance.
        dataUsageViewModel.viewModelScope.launch(Dispatchers.Main) {
            SessionLoader(sessionObj, networkStatsManager, dataUsageViewModel)
        }
        // Results arrive through the sessions LiveData and are delivered only while this activity
        // is at least started; SessionObserver passes each list to DataUsageUpdater.
        dataUsageViewModel.sessions.observe(this, ObserverWrapper(SessionObserver(this)))
    }

    /**
     * Only MODE_ALLOWED counts as granted, so a mode left at its default reads as not granted; a
     * package lookup failure also returns false.
     */
    fun hasUsagePermission(): Boolean {
        return try {
            val packageManager = packageManager
            val applicatonInfo = packageManager.getApplicationInfo(packageName, 0)
            val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicatonInfo.uid,
                applicatonInfo.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val pro_viewModel = ViewModelProvider(this).get(ProViewModel::class.java)
        networkStatsManager = getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        dataUsageViewModel = ViewModelProvider(this).get(DataUsageViewModel::class.java)

        // Without the permission, a dialog that cannot be dismissed by touching outside offers the
        // usage-access settings screen; onResume checks again on return and fetches once access is
        // granted.
        if (!hasUsagePermission()) {
            // Create an instance of the MaterialAlertDialogBuilder
            val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_App)
            dialogBuilder.setCancelable(false)

            // Set the title and message for the dialog
            dialogBuilder.setTitle("Usage permission required")
            dialogBuilder.setMessage("Please allow data usage permission from settings to correctly calculate the data usage")

            // Set the positive button click listener
            dialogBuilder.setPositiveButton(
                "Allow"
            ) { _, _ ->
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
            dialogBuilder.setNegativeButton("Cancel", DialogCancelListener(this, 0))

            // Set the cancel listener
            dialogBuilder.setOnCancelListener {
                finish()
            }

            // Create and show the AlertDialog
            val alertDialog = dialogBuilder.create()
            alertDialog.show()
        }

        binding.premiumBtn.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java).apply {
                putExtra("fromActivity", 0)
            })
        }
        binding.backBtn.setOnClickListener { v: View? -> finish() }
        binding.backBtn.setOnClickListener {
            finish()
        }
        // Order matters: positions 0 to 2 here are the cases in fetchUsage, and these labels are
        // what gets stored under "SelectedMethod".
        val spinnerlist = listOf("Last 24 Hours", "Last 7 Days", "Last 30 Days")
        // The default "f" matches no label, so indexOf returns -1 and no selection is forced on
        // first run.
        val SelectedMethodInitialResult =
            AppClass.appPreferences!!.sharedPreferences.getString("SelectedMethod", "f")!!
        val index = spinnerlist.indexOf(SelectedMethodInitialResult)
        if (index != -1) {
            binding.spinnerSection.setSelection(index)
        }
        // Shows the ring's progress as a whole number without decimals.
        binding.progressCircular.setProgressTextAdapter { progress -> progress.toInt().toString() }
        val spinneradapter = ArrayAdapter(this@DataUsageActivity, R.layout.spinner_list, spinnerlist)
        spinneradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSection.adapter = spinneradapter
        // The spinner reports its current selection once laid out, so fetchUsage also runs from
        // here, after networkStatsManager and the view model are already set.
        binding.spinnerSection.onItemSelectedListener = SpinnerListener(spinnerlist, this)


        val lineData = LineData()

        // Manually set the label color for each data set
        for (dataSet in lineData.dataSets) {
            dataSet.valueTextColor = Color.WHITE // Set the label color for the data set
        }



        // Chart customization
        val chart = binding.lineChart

        chart.description.isEnabled = false // Disable description

        // Enable touch gestures for dragging
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(true)
        // Axis labels stay hidden; the numeric speeds appear in the text views that the sampler
        // updates.
        chart.axisRight.setDrawLabels(false)
        chart.axisLeft.setDrawLabels(false)
        chart.setBackgroundColor(getColor(R.color.background_color))
        chart.data = lineData
        val legend = chart.legend
        legend.form = Legend.LegendForm.LINE
        legend.textColor = Color.WHITE
        // Customize the X-axis
        val xAxis = chart.xAxis
        xAxis.textColor = Color.TRANSPARENT // Set the label text color for the X-axis
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = false
        // Customize the Y-axis
        val yAxis = chart.axisLeft
        yAxis.textColor = Color.TRANSPARENT // Set the label text color for the Y-axis
        yAxis.setDrawGridLines(true)
        chart.axisRight.isEnabled = false // Disable right Y-axis

        // Initial values
        var lastRxBytes = TrafficStats.getTotalRxBytes()
        // The sampler's closure captures these baselines and resets them every tick, so each delta
        // covers only the time since the previous tick.
        var lastTxBytes = TrafficStats.getTotalTxBytes()

        // Coroutine to fetch and update data every second
        dataJob?.cancel()
        // Runs on a CoroutineScope not tied to any lifecycle, so only the cancel calls on dataJob
        // stop it; the IO loop itself only spaces ticks one second apart.
        dataJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                val currentJob = coroutineContext[Job]
                // Leaves the loop once the job is cancelled; delay below would also end it by
                // throwing CancellationException.
                if (currentJob != null && !currentJob.isActive) {
                    break
                }
                // Views and the chart must be touched on the main thread, so each tick's work goes
                // to a separate Main coroutine that is not a child of dataJob.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.lineChart.visibility = View.VISIBLE
                    // Get the current total received and transmitted bytes
                    val currentRxBytes = TrafficStats.getTotalRxBytes()
                    val currentTxBytes = TrafficStats.getTotalTxBytes()
                    // Calculate the difference between the current and last values
                    val download = (currentRxBytes - lastRxBytes)
                    val upload = (currentTxBytes - lastTxBytes)
                    downloadSamples.add(download.toDouble())
                    uploadSamples.add(upload.toDouble())
                    // Update last values
                    lastRxBytes = currentRxBytes
                    lastTxBytes = currentTxBytes
                    // Both series are rebuilt from the full sample lists on every tick, with x
                    // being the sample's position.
                    val downloadValues = ArrayList<Entry>()
                    downloadSamples.forEachIndexed { index, it ->
                        downloadValues.add(Entry(index.toFloat(), it.toString().toFloat()))
                    }
                    val uploadValues = ArrayList<Entry>()
                    uploadSamples.forEachIndexed { index, it ->
                        uploadValues.add(Entry(index.toFloat(), it.toString().toFloat()))
                    }
                    // Create and add data sets
                    val downloadDataSet = createDataSet(
                        downloadValues, Color.GREEN, "Downloads"
                    )
                    val uploadDataSet = createDataSet(
                        uploadValues, Color.parseColor("#f15a25"), "Uploads"
                    )
                    binding.lineChart.axisLeft.apply {
                        axisMinimum = 0f
                    } //set maximum custom

                    binding.lineChart.axisLeft.apply {
                        // The top of the Y axis is the larger of the two series peaks plus 10
                        // bytes; peaks of 250000 and 40000 give 250010, with the bottom fixed at 0
                        // above.
                        val max = (downloadValues.maxByOrNull { it.y }?.y ?: 0f).coerceAtLeast(uploadValues.maxByOrNull { it.y }?.y ?: 0f) + 10 // Add buffer if necessary
                        axisMaximum = max
                    }
                    // Create LineData with both data sets
                    val newData = LineData(downloadDataSet, uploadDataSet)
                    // Update chart with new data
                    binding.lineChart.data = newData
                    // The data and the chart must both be told of the change and invalidated, or
                    // the chart keeps drawing its previous state.
                    newData.notifyDataChanged()
                    binding.lineChart.notifyDataSetChanged()
                    binding.lineChart.invalidate()
                    // Update UI on the main thread
                    binding.txtUploadingSpeed.text = formatBytes(this@DataUsageActivity, upload)
                    binding.txtDownloadingSpeed.text = formatBytes(this@DataUsageActivity, download)

                }
                delay(1000)  // Delay for 1 second
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches the 24-hour window first; restoring the saved label below can then select
        // another position through SpinnerListener.
        if (hasUsagePermission()) fetchUsage(0) // Initial fetch on resume

        // When adsEnabled is true, all three ad containers are hidden and nothing loads; otherwise
        // SplashActivity flags and remote booleans decide the placement.
        if (RemoteConfig.getInstance().adsEnabled) {
            binding.nativeadContainerTop.visibility = View.GONE
            binding.nativeadContainerBottom.visibility = View.GONE
            binding.framelayoutCollapsibleBanner.visibility = View.GONE
        } else {
            if (SplashActivity.dataUsageNative) {
                val nativeAdId: String
                // The native ad unit id depends on SplashActivity.splashPending.
                if (SplashActivity.splashPending) {
                    Log.d("appFlow", "onCreateView: Debug")
                    nativeAdId = "ca-app-pub-3940256099942544/2247696110"
                } else {
                    nativeAdId = "ca-app-pub-0000000000000000/0000000000"
                }
                // The remote flag "isDataUsageActivityNativeTop" puts the native ad either at the
                // top or at the bottom, never both.
                if (RemoteConfig.getInstance().getBoolean("isDataUsageActivityNativeTop", false)) {
                    binding.nativeadContainerTop.visibility = View.VISIBLE
                    binding.nativeadContainerBottom.visibility = View.GONE
                    NativeAdLoader.Launcher.loadAndShowNativeAd(
                        this@DataUsageActivity,
                        nativeAdId,
                        binding.nativeadContainerTop
                    )
                } else {
                    binding.nativeadContainerTop.visibility = View.GONE
                    binding.nativeadContainerBottom.visibility = View.VISIBLE
                    NativeAdLoader.Launcher.loadAndShowNativeAd(
                        this@DataUsageActivity,
                        nativeAdId,
                        binding.nativeadContainerBottom
                    )
                }
            } else {
                binding.nativeadContainerTop.visibility = View.GONE
                binding.nativeadContainerBottom.visibility = View.GONE
            }
            // "isBannerCollapsible" chooses between a collapsible and a regular banner in the same
            // container.
            if (RemoteConfig.getInstance().getBoolean("isBannerCollapsible", false)) {
                BannerLoader.loadCollapsibleAds(
                    this,
                    binding.framelayoutCollapsibleBanner
                )
            } else {
                BannerLoader.loadAds(
                    this,
                    binding.framelayoutCollapsibleBanner
                )
            }

        }
        val selectedMethod =
            AppClass.appPreferences!!.sharedPreferences.getString("SelectedMethod", "f")!!
        // Looks up the saved label in the adapter; -1 when it is absent leaves the spinner as it
        // is.
        val index = (binding.spinnerSection.adapter as ArrayAdapter<String>).getPosition(selectedMethod)
        if (index != -1) {
            binding.spinnerSection.setSelection(index)
        }
    }

    override fun onDestroy() {
        // The sampler started in onCreate ends with the screen.
        dataJob?.cancel()
        super.onDestroy()
    }

}
