// A plain stand-in for the User Messaging Platform SDK's ConsentForm, not the SDK: no form is ever shown here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
