/*
 * Handles completion of a Firebase Remote Config task by copying its booleans into
 * SplashActivity's static fields and the RemoteConfig store. Six keys go only to statics,
 * splash_inter only to the store, adsShouldDisplay to an instance field and the store, and the
 * thirteen listed keys to the store. Eleven of those are then read back from the store into
 * statics, so the read-back must stay after the loop that writes them.
 */
package app.listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.tormeto.newfivegproject.activities.SplashActivity
import config.RemoteConfig

/**
 * Copies the fetched remote flags into the settings store and SplashActivity's flags. Only a
 * successful fetch changes anything; on failure every flag keeps its earlier value.
 */
class RemoteConfigCompleteListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val splashActivity: SplashActivity
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // Only success is checked, not the task's Boolean value, so any successful completion
        // rewrites every flag from remoteConfig's current values.
        if (!task.isSuccessful) return
        val store = RemoteConfig.getInstance()
        // These six keys go straight into static fields, without being stored by key.
        SplashActivity.dataUsageNative = remoteConfig["Data_Usage_Native"].asBoolean()
        SplashActivity.settingNative = remoteConfig["Setting_Native"].asBoolean()
        SplashActivity.signalStrengthNative = remoteConfig["Signal_Strength_Native"].asBoolean()
        SplashActivity.exitNative = remoteConfig["Exit_Native"].asBoolean()
        SplashActivity.deviceInfoNative = remoteConfig["Device_Info_Native"].asBoolean()
        SplashActivity.batteryInfoNative = remoteConfig["Battery_Info_Native"].asBoolean()
        // splash_inter reaches the store only; no field here is set from it.
        store.setBoolean("splash_inter", remoteConfig["splash_inter"].asBoolean())
        // Kept on the activity and stored under the same key, so later lookups by key see it.
        splashActivity.consentRequested = remoteConfig["adsShouldDisplay"].asBoolean()
        store.setBoolean("adsShouldDisplay", splashActivity.consentRequested)
        // isBannerCollapsible and isAppOpenDisplay are stored but not read back below, so only the
        // other eleven keys reach SplashActivity fields.
        for (key in listOf(
            "isBannerCollapsible", "isAppOpenDisplay", "isHomeFragNativeTop", "isSpeedActivityNativeTop",
            "isSettFragNativeTop", "isDeviceInfoActivityNativeTop", "isBatteryInfoActivityNativeTop",
            "isHow2UseActivityNativeTop", "isLte4GActivityNativeTop", "isSimInfoActivityNativeTop",
            "isSignalStrengthActivityNativeTop", "isDataUsageActivityNativeTop", "isLanguageActivityNativeTop"
        )) {
            // A key that neither the server nor the in-app defaults provide reads as false through
            // asBoolean, so false is stored for it.
            store.setBoolean(key, remoteConfig[key].asBoolean())
        }
        // Read back by key, each with the field's current value as the default.
        SplashActivity.homeFragNativeTop = store.getBoolean("isHomeFragNativeTop", SplashActivity.homeFragNativeTop)
        SplashActivity.settFragNativeTop = store.getBoolean("isSettFragNativeTop", SplashActivity.settFragNativeTop)
        SplashActivity.speedActivityNativeTop = store.getBoolean("isSpeedActivityNativeTop", SplashActivity.speedActivityNativeTop)
        SplashActivity.deviceInfoActivityNativeTop = store.getBoolean("isDeviceInfoActivityNativeTop", SplashActivity.deviceInfoActivityNativeTop)
        SplashActivity.batteryInfoActivityNativeTop = store.getBoolean("isBatteryInfoActivityNativeTop", SplashActivity.batteryInfoActivityNativeTop)
        SplashActivity.how2UseActivityNativeTop = store.getBoolean("isHow2UseActivityNativeTop", SplashActivity.how2UseActivityNativeTop)
        SplashActivity.lte4GActivityNativeTop = store.getBoolean("isLte4GActivityNativeTop", SplashActivity.lte4GActivityNativeTop)
        SplashActivity.simInfoActivityNativeTop = store.getBoolean("isSimInfoActivityNativeTop", SplashActivity.simInfoActivityNativeTop)
        SplashActivity.signalStrengthActivityNativeTop = store.getBoolean("isSignalStrengthActivityNativeTop", SplashActivity.signalStrengthActivityNativeTop)
        SplashActivity.dataUsageActivityNativeTop = store.getBoolean("isDataUsageActivityNativeTop", SplashActivity.dataUsageActivityNativeTop)
        SplashActivity.languageActivityNativeTop = store.getBoolean("isLanguageActivityNativeTop", SplashActivity.languageActivityNativeTop)
    }
}
