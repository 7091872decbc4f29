/*
 * Holds two targets and reads them differently for each callback. As a database step, it answers
 * whether any event row exists for a context. As an event callback, it forwards an event time and
 * metadata to a listener.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.l.p_2;

import q4.r_2;

public final class j_2
        implements p_2.a_2,
        x4.t_2.a_2 {
    public final Object c;
    public final Object d;

    public j_2(Object first,
               Object second) {
        this.c = first;
        this.d = second;
    }

    // Tells whether any event is stored for the given context
    @Override
    public final Object apply(Object value) {
        x4.t_2 store = (x4.t_2) this.c;
        r_2 context = (r_2) this.d;
        SQLiteDatabase database = (SQLiteDatabase) value;
        Long contextId = x4.t_2.l(database, context);
        Boolean hasEvents;
        // A context without a stored id cannot own events, so the query is skipped and false is
        // returned.
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            Cursor cursor = store.k()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                // LIMIT 1 means at most one row is read, and moveToNext is true exactly when a
                // match exists. The finally block closes the cursor even if the read throws.
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }

    @Override
    public final void invoke(Object value) {
        a_2.d0((b_2.a_2) this.c, (com.applovin.exoplayer2.g.a_2) this.d, (b_2) value);
    }
}
