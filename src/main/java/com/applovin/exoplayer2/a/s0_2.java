/*
 * Holds one target that serves either as an event time for a listener callback or as a remote
 * config instance whose fetched and activated stores are loaded together.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import i9.f_2;

public final class s0_2
        implements p_2.a_2,
        SuccessContinuation {
    public final Object c;

    public s0_2(Object target) {
        this.c = target;
    }

    @Override
    public final void invoke(Object value) {
        a_2.m((b_2.a_2) this.c, (b_2) value);
    }

    @Override
    public final Task then(Object value) {
        h9.c_2 remoteConfig = (h9.c_2) this.c;
        Task<f_2> fetchedTask = remoteConfig.c.b();
        Task<f_2> activatedTask = remoteConfig.d.b();
        // Waits until both loads finish, whether they succeed or fail. Only then does the
        // continuation in h9.b_2 run on the executor remoteConfig.b, receiving both finished
        // tasks.
        return Tasks.whenAllComplete(fetchedTask, activatedTask)
                .continueWithTask(remoteConfig.b, new h9.b_2(remoteConfig, fetchedTask, activatedTask));
    }
}
