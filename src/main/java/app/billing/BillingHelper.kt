/*
 * Sets up one IapHelper for the "life_time_purchase" in-app product and records ownership by
 * setting the "isSubscribed" flag in RemoteConfig to true; nothing here sets it back to false.
 * initializeBillingClient must run first: until then both helper references are null and
 * getInAppPrice returns null. When the client is ready, a background check of existing purchases
 * runs. New purchase updates and verified purchases also set the flag.
 */
package app.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.funsol.iap.billing.model.ErrorType
import com.tormeto.newfivegproject.activities.PremiumActivity

import config.RemoteConfig

import iap.BillingClientListener
import iap.BillingEventListener
import iap.IapHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("LogNotTimber")
object BillingHelper {

    var isProductListLoaded= MutableLiveData<Boolean>()


    /**
     * Holds the same helper as instance. Each initializeBillingClient call replaces it.
     */
    private var billingHelper: IapHelper? = null

    /** The helper whose client PremiumActivity's buy button launches the purchase on. */
    @JvmField
    var instance: IapHelper? = null

    /** Opens the remove-ads screen, whose button starts the in-app purchase. */
    fun launchPurchaseFlow(activity: Activity) {
        activity.startActivity(Intent(activity, PremiumActivity::class.java))
    }

    /**
     * Null until the helper exists and has a price for the product.
     */
    fun getInAppPrice(): String? {
        return billingHelper?.getInAppProductPrice("life_time_purchase")?.price
    }


     /**
      * Each call builds a new helper. Both listeners are attached before initialize, so no
      * callbacks are missed.
      */
     fun initializeBillingClient(context: Context) {
         android.util.Log.e("BILLING_CLIENT", "initializeBillingClient:called ", )

         val helper = IapHelper(context)
         helper.setInAppKeys(arrayListOf("life_time_purchase"))
         helper.enableLogging()
         helper.setBillingClientListener(object : BillingClientListener {

            override fun onClientInitError() {
                Log.i("Billing_Helper", "onClientInitError: ")

            }

            override fun onClientReady() {
                // Checks the purchases after a short delay and stores the subscription flag
                CoroutineScope(Dispatchers.IO).launch {
                    delay(3000)
                    // Reads billingHelper after the delay, so it checks whichever helper is
                    // current by then.
                    billingHelper?.verifyPurchases()
                    if (billingHelper?.hasPurchases() == true) {
                        RemoteConfig.getInstance().setBoolean("isSubscribed", true)
                    }
                }
            }

            override fun onClientDisconnectedFromGooglePlay() {

            }

            override fun onClientAlreadyConnected() {

            }

        })
         helper.setBillingEventListener(object : BillingEventListener {
            override fun onPurchaseUpdated(purchases: List<Purchase>) {
                // Only purchases in the PURCHASED state count, so a pending purchase leaves the
                // flag unchanged.
                val purchased = purchases.any {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        it.products.contains("life_time_purchase")
                }
                if (purchased) {
                    RemoteConfig.getInstance().setBoolean("isSubscribed", true)
                }
            }

            override fun onPurchaseCompletedVerified(purchaseHistoryRecord: Purchase) {
                RemoteConfig.getInstance().setBoolean("isSubscribed", true)
            }

            override fun onPurchaseInitiateError(error: ErrorType) {
            }

            override fun onPermissionPurchased(purchase: Purchase) {
            }

        })
         // Assigned before initialize so that the ready callback's coroutine finds a non-null
         // helper.
         billingHelper = helper
         instance = helper
         // Connects to Google Play, or reports an existing connection to the client listener
         helper.initialize()
    }
}
