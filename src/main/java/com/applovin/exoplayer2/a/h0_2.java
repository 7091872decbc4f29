/*
 * Adapts one stored target to four callback interfaces, casting c to the type each callback needs.
 * That target may be a native crash component, a remote config instance, an event store or an
 * event time, depending on how the object was built. Calling a callback whose expected type
 * differs from the runtime type of c fails with a ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import i9.e_2;
import i9.f_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class h0_2 implements p_2.a_2,
        a9.a_2.a_3,
        x4.t_2.a_2,
        Continuation {
    /**
     * Shared by every callback and never reassigned. Its runtime type decides which methods can be
     * called.
     */
    public final Object c;

    public h0_2(Object target) {
        this.c = target;
    }

    @Override
    public void a(a9.b_2 provider) {
        h8.c_2 component = (h8.c_2) c;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Publishes the provider's value into the component's reference, so later readers see the
        // native component. The log line before it runs only when debug level (3) is enabled for
        // the tag.
        component.b.set((h8.a_2) provider.get());
    }

    @Override
    public Object then(Task task) {
        h9.c_2 remoteConfig = (h9.c_2) c;
        boolean activated;
        if (task.isSuccessful()) {
            // Clear the fetched cache once its configs were activated
            e_2 fetchedCache = remoteConfig.c;
            // Replaces the cached fetch task with an already completed null result while holding
            // the cache's lock, so a concurrent reader never gets the old task halfway through the
            // swap.
            synchronized (fetchedCache) {
                fetchedCache.c = Tasks.forResult(null);
            }
            i9.j_2 storage = fetchedCache.b;
            // Deletes the backing file under the storage lock, so it cannot interleave with
            // another synchronized access to the same file.
            synchronized (storage) {
                storage.a.deleteFile(storage.b);
            }
            if (task.getResult() != null) {
                JSONArray experiments = ((f_2) task.getResult()).d;
                if (remoteConfig.a != null) {
                    try {
                        ArrayList list = h9.c_2.a(experiments);
                        remoteConfig.a.b(list);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (z7.a_2 e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            // Returns true whenever the task succeeded, even if the experiment update failed or
            // the result was null. Only a failed task gives false.
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

    @Override
    public Object apply(Object value) {
        x4.t_2 store = (x4.t_2) c;
        SQLiteDatabase database = (SQLiteDatabase) value;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // Runs after the delete, so the recorded upload time follows the clearing of the
        // dropped-event rows within the same database handle.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.d.a()).execute();
        return null;
    }

    @Override
    public void invoke(Object value) {
        a_2.c0((b_2.a_2) c, (b_2) value);
    }
}
