// Small replacement for the billing-helper library (iap), not the library.
package iap;

import com.android.billingclient.api.Purchase;
import com.funsol.iap.billing.model.ErrorType;

import java.util.List;

/** Purchases as the billing client reports them. */
public interface BillingEventListener {
    /** Purchases that the client reported through its purchase-update listener. */
    void onPurchaseUpdated(List<Purchase> purchases);

    /** A purchased item whose acknowledgement the client confirmed. */
    void onPurchaseCompletedVerified(Purchase purchase);

    void onPurchaseInitiateError(ErrorType error);

    /** An owned, already acknowledged item found when purchases are verified. */
    void onPermissionPurchased(Purchase purchase);
}
