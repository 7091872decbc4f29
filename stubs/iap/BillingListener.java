// Small replacement for the billing-helper library (iap), not the library.
package iap;

import com.funsol.iap.billing.model.ErrorType;

public interface BillingListener {
    void onBillingError(ErrorType error);
}
