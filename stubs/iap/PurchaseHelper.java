// Small replacement for the billing-helper library (iap), not the library: the shared billing state.
package iap;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PurchaseHelper {
    /** The connected client; null until the billing service accepts the connection. */
    public static BillingClient billingClient;
    public static BillingListener listener;
    /** Product details as the client returned them. */
    public static final Products products = new Products();

    protected boolean logging;

    public void log(String message) {
        if (logging) Log.d("IapHelper", message);
    }

    public static final class Products {
        private final Map<String, ProductDetails> byId = new LinkedHashMap<>();

        public synchronized List<ProductDetails> getAll() { return new ArrayList<>(byId.values()); }

        synchronized ProductDetails get(String productId) { return byId.get(productId); }

        synchronized void put(ProductDetails details) { byId.put(details.getProductId(), details); }
    }
}
