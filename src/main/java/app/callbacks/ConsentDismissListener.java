/*
 * Runs when the consent form closes. It logs a warning that shows the form error as "code:
 * message", then records a CONSENT_GRANTED analytics event, whether or not an error was passed in.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
	@Override
	public final void onConsentFormDismissed(FormError formError) {

		Object[] objArr = new Object[2];
		// With no error, both parts are null and the logged text is "null: null"; code 2 with
		// message "x" gives "2: x".
		objArr[0] = formError != null ? Integer.valueOf(formError.getErrorCode()) : null;
		objArr[1] = formError != null ? formError.getMessage() : null;
		String format = String.format("%s: %s", Arrays.copyOf(objArr, 2));
		Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

		Log.w("CONSENT", format);

		analytics.Analytics.getInstance().logEvent(new Bundle(), "CONSENT_GRANTED");
	}
}
