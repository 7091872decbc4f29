/*
 * Runnable bound to one ConstraintTrackingWorker and a stored t9.a_2 value. When run, it locks on
 * the worker's p field, then by q either calls r.i with a new ListenableWorker.a_2.b_2 or calls
 * r.k with the stored value.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerStopRunnable implements Runnable {

	public final ConstraintTrackingWorker worker;

	public final t9.a_2 completer;

	public WorkerStopRunnable(ConstraintTrackingWorker constraintTrackingWorker, t9.a_2 future) {

		this.worker = constraintTrackingWorker;
		this.completer = future;
	}

	@Override
	public final void run() {
		ConstraintTrackingWorker constraintTrackingWorker = worker;

		// Holding the lock on p keeps the read of q and the call on r together against other code
		// that locks the same object.
		synchronized (constraintTrackingWorker.p) {
			if (constraintTrackingWorker.q) {
				constraintTrackingWorker.r.i(new ListenableWorker.a_2.b_2());
			} else {
				constraintTrackingWorker.r.k(completer);
			}
		}
	}
}
