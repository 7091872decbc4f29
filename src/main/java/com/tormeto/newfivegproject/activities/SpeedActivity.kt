/*
 * Runs a network speed test screen. The activity inflates and checks its layout, then
 * startSpeedTest waits on a RouteInfo for server data and the device location, picks the nearest
 * server, and runs ping, download and upload tests in that order from one background coroutine.
 * Each test's progress is polled on a fixed interval and pushed to the views on the main thread,
 * while the companion's gaugeLevel and previousGaugeLevel hold the needle angle that speedToAngle
 * derives. The speedTest field persists between calls, so a retest reuses the existing RouteInfo
 * unless a timeout cleared it. When upload is done, an interstitial is shown and the restart
 * button replaces the gauge.
 */
package com.tormeto.newfivegproject.activities

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivitySpeedBinding.findChildViewById
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import speedtest.DownloadTest
import speedtest.PingTest
import speedtest.UploadTest
import ads.BannerAdManager.BannerLoader
import ads.InterstitialAds
import ads.NativeAdHolder
import app.listeners.FinishSpeedClickListener
import app.listeners.HowToSpeedClickListener
import app.listeners.RetestSpeedClickListener
import app.listeners.SpeedAnimationRunnable
import listeners.UploadSpeedAnimationRunnable
import app.premium.RouteInfo
import databinding.ActivitySpeedBinding
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class SpeedActivity : AppCompatActivity() {
    companion object{
        //lower limit 0 mbps
        // less than 1 mbps
        //1-10 mbps
        //10-30 mbps
        //30-50 mbps
        //50-100 mbps
        //metern thik jaiga
        //0,30,90,150,180
        @JvmField var gaugeLevel = 0
        /**
         * Set equal to gaugeLevel right after each animation runnable is posted, so between polls
         * both hold the most recent angle.
         */
        @JvmField var previousGaugeLevel = 0
        /**
         * Maps Mbps to a needle angle on a piecewise-linear scale whose segments meet at 1, 10,
         * 30, 50 and 100 Mbps (30, 90, 150, 180 and 240 degrees), so low speeds move the needle
         * more degrees per Mbps. For example, 20 Mbps takes the third branch: 90 + (10 * 3) = 120.
         * 5 Mbps gives 30 + 30 = 60. Fractions are truncated by toInt, and a negative speed falls
         * into the first branch.
         */
        fun speedToAngle(speed: Double): Int {
            return if (speed <= 1) {
                // For speeds up to 1 mbps, we have 30 degrees of rotation
                (speed * 30).toInt()
            } else if (speed <= 10) {
                // For speeds from 1 to 10 mbps, the needle moves up to 90 degrees
                30 + (speed * 6).toInt()
            } else if (speed <= 30) {
                // For speeds from 10 to 30 mbps, the needle moves from 90 to 150 degrees
                90 + ((speed - 10) * 3).toInt()
            } else if (speed <= 50) {
                // For speeds from 30 to 50 mbps, the needle moves from 150 to 180 degrees
                150 + ((speed - 30) * 1.5).toInt()
            } else if (speed <= 100) {
                // For speeds from 50 to 100 mbps, the needle moves from 180 to 240 degrees
                180 + ((speed - 50) * 1.2).toInt()
            } else {
                // For speeds greater than 100 mbps, the needle goes back to 0
                0
            }
        }


    }
    /**
     * Created and started by startSpeedTest only when null. Its finished flag, serverUrls,
     * serverCoords, latitude and longitude feed the server choice, and clearing it after a timeout
     * forces a fresh instance on the next run.
     */
    var speedTest: RouteInfo?= null
    /**
     * Set to "#.##" in onCreate, so readings show at most two decimals, e.g. 12.3456 becomes
     * 12.35.
     */
    var decimalFormat: DecimalFormat?=null
    /**
     * Inflates activity_speed with no parent and builds the binding on first access, which is the
     * setContentView call in onCreate.
     */
    val binding: ActivitySpeedBinding by lazy{
        val rootView = layoutInflater.inflate(R.layout.activity_speed, null, false)
        // Look up every required view; the last id tried is reported when one is missing
        var missingId = R.id.backbtn
        // The run block returns null at the first view that is not found. missingId is set just
        // before each lookup, so the exception names that view. imageView, the three linear rows
        // and topBar are only checked for presence and are not passed to the binding.
        val bound = run {
            missingId = R.id.backbtn
            val backbtn = findChildViewById(rootView, R.id.backbtn) as ImageButton? ?: return@run null
            missingId = R.id.bannerContainer
            val bannerContainer = findChildViewById(rootView, R.id.bannerContainer) as FrameLayout? ?: return@run null
            missingId = R.id.barImageView
            val barImageView = findChildViewById(rootView, R.id.barImageView) as ImageView? ?: return@run null
            missingId = R.id.download
            val download = findChildViewById(rootView, R.id.download) as TextView? ?: return@run null
            missingId = R.id.help
            val help = findChildViewById(rootView, R.id.help) as ImageButton? ?: return@run null
            missingId = R.id.imageView
            findChildViewById(rootView, R.id.imageView) as ImageView? ?: return@run null
            missingId = R.id.linearDownload
            findChildViewById(rootView, R.id.linearDownload) as LinearLayout? ?: return@run null
            missingId = R.id.linearPing
            findChildViewById(rootView, R.id.linearPing) as LinearLayout? ?: return@run null
            missingId = R.id.linearUpload
            findChildViewById(rootView, R.id.linearUpload) as LinearLayout? ?: return@run null
            missingId = R.id.native_signal_strength
            val nativeSignalStrength = findChildViewById(rootView, R.id.native_signal_strength) as FrameLayout? ?: return@run null
            missingId = R.id.ping
            val ping = findChildViewById(rootView, R.id.ping) as TextView? ?: return@run null
            missingId = R.id.restartbtn
            val restartbtn = findChildViewById(rootView, R.id.restartbtn) as TextView? ?: return@run null
            missingId = R.id.speedFrame
            val speedFrame = findChildViewById(rootView, R.id.speedFrame) as RelativeLayout? ?: return@run null
            missingId = R.id.topBar
            findChildViewById(rootView, R.id.topBar) as RelativeLayout? ?: return@run null
            missingId = R.id.upload
            val upload = findChildViewById(rootView, R.id.upload) as TextView? ?: return@run null
            ActivitySpeedBinding(
                rootView as ConstraintLayout, backbtn, bannerContainer, barImageView, download, help,
                nativeSignalStrength, ping, restartbtn, speedFrame, upload
            )
        }
        bound ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    /**
     * Reuses an existing RouteInfo when speedTest is non-null, in which case its finished flag may
     * already be set and the wait loop ends at once. The gauge is shown and the restart button
     * hidden until the run ends or times out.
     */
    fun startSpeedTest(){
        if (this.speedTest == null) {
            this.speedTest = RouteInfo()
            this.speedTest!!.start()
        }
        binding.speedFrame.visibility = View.VISIBLE
        binding.restartbtn.visibility = View.GONE
        // All test control runs in this one coroutine on Dispatchers.Default, and every view
        // change hops to the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            var pingTest: PingTest
            var downloadTest: DownloadTest?= null
            var uploadTest: UploadTest?= null
            val pingList = ArrayList<Double>()
            val downloadList = ArrayList<Double>()
            val uploadList = ArrayList<Double>()
            val maxPolls = 600
            var runningPing = false
            var pingFinished = false
            var downloadStarted = false
            var downloadFinished = false
            var uploadStarted = false
            var uploadFinished = false
            val animationRef = Ref.ObjectRef<Any?>()
            // Wait for the server list and location, giving up after the retry budget runs out
            var remaining = maxPolls
            while (!speedTest!!.finished) {
                remaining--
                try {
                    delay(100)
                } catch (e: InterruptedException) {
                }
                if (remaining <= 0) {
                    // Clearing the field makes the next startSpeedTest build and start a new
                    // RouteInfo; the restart button comes back for that retest.
                    speedTest = null
                    withContext(Dispatchers.Main) {
                        binding.restartbtn.visibility = View.VISIBLE
                        binding.speedFrame.visibility = View.GONE
                    }
                    return@launch
                }
            }
            // The field is read again here so a cleared field ends the run. Later !! reads rely on
            // it staying set.
            val routeInfo = speedTest ?: return@launch
            val servers = routeInfo.serverUrls
            val coords = routeInfo.serverCoords
            val locLat = speedTest!!.latitude
            val locLon = speedTest!!.longitude
            // Starting bound for the nearest-server search. Any server whose distanceTo result in
            // meters is smaller replaces it, and if none is smaller, currIdx stays 0.
            var currDist = 19349458.0
            var currIdx = 0
            for(i in servers.keys){
                val loc1 = Location("Source")
                loc1.latitude = locLat
                loc1.longitude = locLon
                // Every server key needs an entry in coords, or !! throws. The entry's first two
                // elements are parsed as latitude and longitude.
                val temp = coords[i]!!
                val loc2 = Location("Dest")
                loc2.latitude = temp[0].toDouble()
                loc2.longitude = temp[1].toDouble()
                val computedDist = loc1.distanceTo(loc2).toDouble()
                if(currDist > computedDist){
                    currDist = computedDist
                    currIdx = i
                }
            }
            var baseURL = servers[currIdx]
            // The scheme is switched to https before both the download and upload tests use this
            // URL.
            baseURL = baseURL?.replace("http://", "https://")
            var info = coords[currIdx] ?: return@launch
            withContext(Dispatchers.Main){
                binding.speedFrame.visibility = View.VISIBLE
                binding.ping.setText("0 ms")
                binding.download.setText("0 Mbps")
                binding.upload.setText("0 Mbps")
            }
            // The ping host is element 6 of the chosen server's coords entry, with ":8080"
            // removed.
            pingTest = PingTest(info[6].replace(":8080", ""))
            downloadTest = if (baseURL != null) {
                val temp = baseURL.split("/")
                val lastToken = temp[temp.size - 1]
                DownloadTest(baseURL.replace(lastToken, ""))
            } else null
            uploadTest = if (baseURL != null) {
                UploadTest(baseURL)
            } else null
            // Ping, download and upload each start once, each after the previous phase's finished
            // flag is set. The flags change only near the bottom of the loop from each test's
            // done, so the next phase starts on the iteration after the previous one reports done.
            while (true) {
                if (!runningPing) {  // start ping test
                    pingTest.start()
                    runningPing = true
                }
                if (pingFinished and !downloadStarted) {  // start download test
                    downloadTest?.start()
                    downloadStarted = true
                }
                if(downloadFinished and !uploadStarted){ // start upload test
                    uploadTest?.start()
                    uploadStarted = true
                }
                // After ping is done, the final value is written again on every iteration. A
                // finalPing of 0.0 is treated as an error and leaves the last instant reading on
                // screen.
                if (pingFinished) {
                    if (pingTest.finalPing == 0.0) {
                        println("Ping error...")
                    }
                    else {
                        withContext(Dispatchers.Main){
                            binding.let {
                                it.ping.setText(decimalFormat?.format(pingTest.finalPing).toString() + " ms")
                            }
                        }

                    }
                }
                else {
                    // While ping runs, each instant sample is recorded and shown.
                    pingList.add(pingTest.instantPing)
                    withContext(Dispatchers.Main){
                        binding.let {
                            it.ping.setText(decimalFormat?.format(pingTest.instantPing).toString() + " ms")
                        }
                    }


                }
                if (pingFinished) {
                    if (!downloadFinished) {
                        var dt = downloadTest!!.currentSpeed
                        downloadList.add(dt)
                        // gaugeLevel is written before the runnable is posted. Every download and
                        // upload runnable gets the same animationRef.
                        gaugeLevel = speedToAngle(dt)
                        this@SpeedActivity.runOnUiThread(
                            SpeedAnimationRunnable(
                                animationRef,
                                this@SpeedActivity,
                                downloadTest
                            )
                        )
                        previousGaugeLevel = gaugeLevel // Update the previous level
                    } else if (downloadTest != null) {
                        // An mbps of 0.0 after download is done counts as an error, and the field
                        // keeps its previous text.
                        if (downloadTest.mbps == 0.0) println("Download error...")
                        else{
                            withContext(Dispatchers.Main){
                                binding.download.setText(decimalFormat?.format(downloadTest!!.mbps).toString() + " Mbps")
                            }
                        }

                    }
                }
                // Upload is reported only after download is done. While upload runs, live readings
                // drive the gauge, and once it is done, the final mbps is shown unless it is 0.0.
                if (downloadFinished) {
                    if (uploadFinished) {
                        if (uploadTest != null) {
                            if (uploadTest.mbps == 0.0) println("Upload error...")
                            else{
                                withContext(Dispatchers.Main){
                                    binding.upload.setText(decimalFormat?.format(uploadTest!!.mbps).toString() + " Mbps")
                                }
                            }
                        }

                    } else {
                        // Unlike the download test, the upload speed is read through a method
                        // call. The same gauge update follows.
                        var up = uploadTest!!.currentSpeed()
                        uploadList.add(up)
                        gaugeLevel = speedToAngle(up)
                        this@SpeedActivity.runOnUiThread(
                            UploadSpeedAnimationRunnable(animationRef, this@SpeedActivity, uploadTest, 0)
                        )
                        previousGaugeLevel = gaugeLevel // Update the previous level
                    }
                }
               // Exit condition: with upload done, an interstitial is shown on the main thread,
               // and the restart button returns only in the ad's completion callback.
               if(uploadTest != null && pingFinished && downloadFinished && uploadTest.done){
                   withContext(Dispatchers.Main){
                       InterstitialAds.showInterAd(this@SpeedActivity) {
                           binding.let {
                               it.restartbtn.visibility = View.VISIBLE
                               it.speedFrame.visibility = View.GONE
                           }
                       }
                   }
                   break
               }
                // These flags are what move the loop into the next phase on the following
                // iteration.
                if (pingTest.done) pingFinished = true
                if (downloadTest?.done == true) downloadFinished = true
                if (uploadTest?.done == true) uploadFinished = true
                try {
                    // Polls every 300 ms while ping is still running and every 100 ms after that.
                    if(runningPing and !pingFinished)
                        Thread.sleep(300)
                    else
                        Thread.sleep(100)
                }
                catch (e: InterruptedException){
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access of binding inflates the layout and throws if a required view is
        // missing.
        setContentView(binding.root)
        // Set before startSpeedTest launches the coroutine that formats every reading with it.
        decimalFormat = DecimalFormat("#.##")
        NativeAdHolder.NativeAdRenderer.showSmallNativeAd(this, binding.nativeSignalStrength)
        startSpeedTest()
        BannerLoader.loadAds(this, binding.bannerContainer)
        // The help, back and restart buttons each get a listener that receives this activity.
        binding.help.setOnClickListener(HowToSpeedClickListener(this))
        binding.backbtn.setOnClickListener(FinishSpeedClickListener(this))
        binding.restartbtn.setOnClickListener(RetestSpeedClickListener(this))
    }

}
