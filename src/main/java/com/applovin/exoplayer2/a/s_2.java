/*
 * Stores one target and reads it differently for each interface: as an event time for listener
 * dispatch, a mapper that converts seek times, a map that gathers cursor rows, or a latch released
 * when a task completes.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class s_2 implements p_2.a_2,
        com.applovin.exoplayer2.e.a_2.d_2,
        x4.t_2.a_2,
        Continuation {
    public final Object c;

    public s_2(Object target) {
        this.c = target;
    }

    @Override
    public final void invoke(Object value) {
        a_2.I((b_2.a_2) this.c, (b_2) value);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Hands the conversion to the mapper in c, so the result is whatever its a method returns
        // for the given microseconds.
        return ((com.applovin.exoplayer2.e.p_2) this.c).a(timeUs);
    }

    // Groups the rows of the cursor by the id in the first column
    @Override
    public final Object apply(Object value) {
        Map map = (Map) this.c;
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Looks up the set for this id and creates it the first time the id appears, so later
            // rows with the same id join it. For example, rows (5,a,b) and (5,c,d) give one entry
            // 5 holding two pairs.
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new x4.t_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.c;
        // Counts down whether the task succeeded or failed, so a waiting thread is released in
        // both cases. The task's result is ignored.
        latch.countDown();
        return null;
    }
}
