/*
 * One class serving two unrelated callbacks, with the owner cast to a different type in each. As
 * an activity-result callback it treats the owner as the signal-strength activity and refreshes
 * signal info for each true entry in a map of string keys to Boolean flags. As an event-store
 * function it treats the owner as the store and records every cursor row as a dropped event.
 */
package app.listeners;

import android.database.Cursor;

import androidx.activity.result.ActivityResultCallback;

import com.tormeto.newfivegproject.activities.SignalStrengthActivity;

import java.util.Map;

import encoding.PayloadEncoding;
import events.DroppedEvent;
import store.EventStore;

public final class ResultAndCursorHandler implements ActivityResultCallback, EventStore.Function {
    public final Object owner;

    public ResultAndCursorHandler(Object owner) {
        this.owner = owner;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        SignalStrengthActivity activity = (SignalStrengthActivity) this.owner;
        Map<String, Boolean> it = (Map) result;
        int i = SignalStrengthActivity.DEFAULT_VALUE;
        // An empty map does nothing.
        if (!it.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : it.entrySet()) {
                // updateSignalInfo runs once per true entry, so two true keys refresh twice and
                // all-false refreshes never.
                if (entry.getValue().booleanValue()) {
                    activity.updateSignalInfo();
                }
            }
        }
    }

    @Override // store.EventStore.Function
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.owner;
        Cursor cursor = (Cursor) obj;
        PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
        // moveToNext starts before the first row and stops after the last; column 0 is read as an
        // int and column 1 as a string for each row.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            // Every row is recorded with the too-old reason, so the query that built the cursor
            // decides which rows count as expired.
            store.recordDroppedEvent(i, DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        // No value is produced; all the work is the recorded events.
        return null;
    }
}
