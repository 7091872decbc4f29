/*
 * Checks the remove-ads purchase through PremiumActivity and the billing wrapper where no store is
 * reachable: buying reports errors and leaves ads showing, while a subscription flag recorded in
 * RemoteConfig hides every ad frame. startBilling initialises billing, then wraps PurchaseHelper's
 * static listener so each test can read the reported errors in order while the app's own handler
 * still runs. PurchaseHelper.billingClient is static state shared across tests; teardown nulls it,
 * and a test that needs a client builds its own.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import app.billing.BillingHelper;

import com.android.billingclient.api.BillingClient;
import com.funsol.iap.billing.model.ErrorType;
import com.tormeto.newfivegproject.activities.Lte4GActivity;
import com.tormeto.newfivegproject.activities.PremiumActivity;

import config.RemoteConfig;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import iap.BillingListener;
import iap.PurchaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The remove-ads purchase: unpaid while the store is absent, its errors, and the paid state. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final List<ErrorType> errors = new ArrayList<>();
    private Application app;

    @Before
    public void startBilling() {
        app = RuntimeEnvironment.getApplication();
        RemoteConfig.getInstance().setBoolean("adsShouldDisplay", true); // the remote flag that shows ads
        BillingHelper.INSTANCE.initializeBillingClient(app);
        // Idling lets anything the billing setup posted to the main looper run before the tests
        // look at the client.
        shadowOf(Looper.getMainLooper()).idle();
        // The app's listener is saved first so the wrapper can forward to it; otherwise the app's
        // reaction to errors would be skipped.
        BillingListener appListener = PurchaseHelper.listener;
        PurchaseHelper.listener = error -> {
            errors.add(error);
            appListener.onBillingError(error);
        };
    }

    @After
    public void reset() {
        // Without this, a client built in one test would still be present in the next, and the
        // unavailable-store test's null check would fail.
        PurchaseHelper.billingClient = null;
    }

    @Test
    public void buyWithTheStoreUnavailableLeavesTheAppUnpaid() {
        // No Play Store here: the client never connects, so no price is shown and buying reports it.
        assertNull(PurchaseHelper.billingClient);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        View buy = premium.findViewById(R.id.action_button);
        // With no connected client no price is loaded, so the buy button stays GONE; performClick
        // still runs its listener, which is how the error path is reached.
        assertEquals(View.GONE, buy.getVisibility());
        buy.performClick();
        // Exactly one SERVICE_DISCONNECTED is expected for one click, and no purchase screen is
        // started.
        assertEquals(Arrays.asList(ErrorType.SERVICE_DISCONNECTED), errors);
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(RemoteConfig.getInstance().isAdFree());

        Lte4GActivity screen = Robolectric.buildActivity(Lte4GActivity.class).setup().get();
        // Ads still show because the remote flag is on and nothing recorded a purchase.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.framelayoutAdsBottom).getVisibility());
    }

    @Test
    public void buyWithoutTheProductReportsItMissing() {
        // A client that is built but never connected gets past the null check, so the purchase
        // goes on to look up the product; one click reports PRODUCT_NOT_EXIST twice, and both
        // reports are asserted.
        PurchaseHelper.billingClient = BillingClient.newBuilder(app)
                .setListener((result, purchases) -> { }).enablePendingPurchases().build();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        premium.findViewById(R.id.action_button).performClick();
        assertEquals(Arrays.asList(ErrorType.PRODUCT_NOT_EXIST, ErrorType.PRODUCT_NOT_EXIST), errors);
        assertFalse(RemoteConfig.getInstance().isAdFree());
    }

    @Test
    public void aRecordedPurchaseTurnsTheAdsOff() {
        // The recorded subscription flag alone is enough for isAdFree, with no billing involved.
        RemoteConfig.getInstance().setBoolean("isSubscribed", true);
        assertTrue(RemoteConfig.getInstance().isAdFree());
        Lte4GActivity screen = Robolectric.buildActivity(Lte4GActivity.class).setup().get();
        // Top, bottom and collapsible banner frames must all be GONE once the app is ad-free.
        assertEquals(View.GONE, screen.findViewById(R.id.framelayoutAdsTop).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.framelayoutAdsBottom).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.framelayoutCollapsibleBanner).getVisibility());
    }

    @Test
    public void closeLeavesTheScreen() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        premium.findViewById(R.id.close_button).performClick();
        assertTrue(premium.isFinishing());
    }
}
