// Small replacement for the billing-helper library (iap), not the library: in-app products over the real BillingClient.
package iap;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.funsol.iap.billing.model.ErrorType;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects the billing client, loads the in-app products and follows the purchases it reports.
 * Only purchases the client reports as PURCHASED count as owned; they are asked for once connected.
 */
public class IapHelper extends PurchaseHelper {
    private final Context context;
    private final List<String> inAppKeys = new ArrayList<>();
    private final List<Purchase> owned = new ArrayList<>();
    private BillingClientListener clientListener;
    private BillingEventListener eventListener;

    public IapHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setInAppKeys(List<String> keys) {
        inAppKeys.clear();
        inAppKeys.addAll(keys);
    }

    public void enableLogging() { logging = true; }

    public void setBillingClientListener(BillingClientListener listener) { clientListener = listener; }

    /** Also receives the errors that go to PurchaseHelper.listener. */
    public void setBillingEventListener(BillingEventListener eventListener) {
        this.eventListener = eventListener;
        PurchaseHelper.listener = eventListener == null ? null : eventListener::onPurchaseInitiateError;
    }

    /** Connects to Google Play, or reports an existing connection to the client listener. */
    public void initialize() {
        if (billingClient != null && billingClient.isReady()) {
            log("Billing client already connected");
            if (clientListener != null) clientListener.onClientAlreadyConnected();
            return;
        }
        BillingClient client = BillingClient.newBuilder(context)
                .setListener(this::onPurchasesUpdated).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    log("Billing client connected");
                    billingClient = client;
                    queryProducts(client);
                    verifyPurchases();
                    if (clientListener != null) clientListener.onClientReady();
                } else {
                    log("Billing setup failed: " + result.getResponseCode() + " " + result.getDebugMessage());
                    client.endConnection();
                    if (clientListener != null) clientListener.onClientInitError();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                log("Billing service disconnected");
                if (billingClient == client) billingClient = null;
                if (clientListener != null) clientListener.onClientDisconnectedFromGooglePlay();
            }
        });
    }

    /** Asks the client for the owned in-app purchases; hasPurchases() reads the answer. */
    public void verifyPurchases() {
        BillingClient client = billingClient;
        if (client == null || !client.isReady()) {
            log("Verify purchases: billing client not ready");
            return;
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build(), (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                error(result);
                return;
            }
            synchronized (owned) {
                owned.clear();
            }
            for (Purchase purchase : purchases) handlePurchase(purchase, true);
        });
    }

    public boolean hasPurchases() {
        synchronized (owned) {
            return !owned.isEmpty();
        }
    }

    /** The formatted one-time price of a loaded product, or null. */
    public ProductPrice getInAppProductPrice(String productId) {
        ProductDetails details = products.get(productId);
        ProductDetails.OneTimePurchaseOfferDetails offer = details == null ? null : details.getOneTimePurchaseOfferDetails();
        return offer == null ? null : new ProductPrice(productId, offer.getFormattedPrice());
    }

    public static final class ProductPrice {
        public final String productId;
        public final String price;

        ProductPrice(String productId, String price) {
            this.productId = productId;
            this.price = price;
        }
    }

    private void queryProducts(BillingClient client) {
        if (inAppKeys.isEmpty()) return;
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (String key : inAppKeys) {
            list.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(key).setProductType(BillingClient.ProductType.INAPP).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(list).build(),
                (result, details) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        error(result);
                        return;
                    }
                    for (ProductDetails d : details) products.put(d);
                    log("In-app products loaded: " + details.size());
                });
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            error(result);
            return;
        }
        for (Purchase purchase : purchases) handlePurchase(purchase, false);
        if (eventListener != null) eventListener.onPurchaseUpdated(purchases);
    }

    private void handlePurchase(Purchase purchase, boolean verifying) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) return;
        boolean ours = false;
        for (String product : purchase.getProducts()) ours |= inAppKeys.contains(product);
        if (!ours) return;
        synchronized (owned) {
            owned.add(purchase);
        }
        if (purchase.isAcknowledged()) {
            if (verifying && eventListener != null) eventListener.onPermissionPurchased(purchase);
            return;
        }
        BillingClient client = billingClient;
        if (client == null) return;
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                error(result);
            } else if (eventListener != null) {
                eventListener.onPurchaseCompletedVerified(purchase);
            }
        });
    }

    private void error(BillingResult result) {
        log("Billing error: " + result.getResponseCode() + " " + result.getDebugMessage());
        ErrorType type;
        switch (result.getResponseCode()) {
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED: type = ErrorType.SERVICE_DISCONNECTED; break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: type = ErrorType.SERVICE_UNAVAILABLE; break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: type = ErrorType.BILLING_UNAVAILABLE; break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE: type = ErrorType.PRODUCT_NOT_EXIST; break;
            case BillingClient.BillingResponseCode.USER_CANCELED: type = ErrorType.USER_CANCELED; break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: type = ErrorType.ITEM_ALREADY_OWNED; break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR: type = ErrorType.DEVELOPER_ERROR; break;
            default: type = ErrorType.ERROR;
        }
        if (listener != null) listener.onBillingError(type);
    }
}
