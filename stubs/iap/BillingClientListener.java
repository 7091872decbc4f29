// Small replacement for the billing-helper library (iap), not the library.
package iap;

/** The connection to Google Play's billing service. */
public interface BillingClientListener {
    void onClientReady();

    void onClientInitError();

    void onClientDisconnectedFromGooglePlay();

    void onClientAlreadyConnected();
}
