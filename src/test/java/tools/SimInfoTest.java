/*
 * Checks SimInfoActivity by seeding the SubscriptionManager's active subscriptions, the SIM
 * country and a per-subscription TelephonyManager holding each carrier name. open builds the
 * activity and idles the main looper so its posted work has run. The tests cover two SIMs shown as
 * two cards and no SIM shown as a message in the first card. They also cover a missing
 * READ_PHONE_STATE grant: a dialog appears first, its positive button leads to the permission
 * request and its negative button closes the screen.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tormeto.newfivegproject.activities.SimInfoActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The SIM screen shows a card per active subscription, read through the telephony services. */
@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {

    /**
     * The shadows set on this Application's system services are what the activity reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SimInfoActivity open() {
        SimInfoActivity activity = Robolectric.buildActivity(SimInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Builds a TelephonyManager bound to subscriptionId through reflection on its (Context, int)
     * constructor. It registers that manager as what the default manager returns for that ID, so
     * each card can show its own operator name.
     */
    private void operatorFor(int subscriptionId, String name) {
        TelephonyManager manager = ReflectionHelpers.callConstructor(TelephonyManager.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(int.class, subscriptionId));
        shadowOf(manager).setNetworkOperatorName(name);
        shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyManagerForSubscriptionId(subscriptionId, manager);
    }

    private static String text(SimInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsACardPerActiveSim() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Two subscriptions: ID 1 in slot 0 with MNC 260 and ID 2 in slot 1 with MNC 410; slot
        // index plus one gives SIM 1 and SIM 2.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Arrays.asList(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setMnc("260").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setMnc("410").buildSubscriptionInfo()));
        // The country is set on the default TelephonyManager only, yet both cards show United
        // States for us.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        operatorFor(1, "Acme");
        operatorFor(2, "Beta");

        SimInfoActivity activity = open();
        // The expected texts must match character for character, including a space before the
        // colon after MNC on card 1 and none on card 2, and the trailing newline.
        assertEquals("Carrier Name : Acme\nCountry Name: United States\nMNC : 260\nSim Slot: SIM 1\n",
                text(activity, R.id.txtCarrierNameSim1));
        assertEquals("Carrier Name : Beta\nCountry Name: United States\nMNC: 410\nSim Slot: SIM 2\n",
                text(activity, R.id.txtCarrierNameSim2));
        // Only as many cards as subscriptions are shown: card 2 is visible, card 3 stays gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardSim2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardSim3).getVisibility());

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noSimShowsTheInsertMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // An empty list still shows card 1, with the No SIM text in textViewSim1.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.emptyList());
        SimInfoActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardSim1).getVisibility());
        assertEquals("No SIM card found", text(activity, R.id.textViewSim1));
    }

    @Test
    public void deniedPermissionShowsNothingAndDecliningTheDialogCloses() {
        // Without READ_PHONE_STATE the screen opens an AlertDialog first, which
        // ShadowDialog.getLatestDialog returns.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SimInfoActivity activity = open();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button leads to the runtime request, which the test then answers with a
        // denial.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // After the denial no card is shown and the screen stays open.
        assertEquals(View.GONE, activity.findViewById(R.id.cardSim1).getVisibility());
        assertFalse(activity.isFinishing());

        // A second build shows the dialog again, and its negative button finishes the screen.
        SimInfoActivity second = open();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
    }
}
