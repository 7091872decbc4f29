// Small replacement for ANR-Spy's agent, not the library: a watchdog thread over the main looper.
package pk.dradenor.anrspy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import pk.dradenor.anrspy.models.MethodModel;

/**
 * Posts a tick to the main looper and checks it every tenth of the timeout; a tick that has not
 * run when the timeout is up reports the main thread's stack to the listener, once per block.
 */
public class AnrSpyAgent extends Thread {
    private final Looper mainLooper;
    private final long timeout;
    private final AnrSpyListener listener;
    private final boolean throwException;
    private final boolean reportMethods;
    private volatile boolean ticked;

    private AnrSpyAgent(Builder builder) {
        super("AnrSpyAgent");
        setDaemon(true);
        // Looper.getMainLooper(): an activity builds its agent before it has a base context.
        mainLooper = Looper.getMainLooper();
        timeout = builder.timeout;
        listener = builder.listener;
        throwException = builder.throwException;
        reportMethods = builder.reportMethods;
    }

    @Override
    public void run() {
        Handler handler = new Handler(mainLooper);
        long step = Math.max(1, timeout / 10);
        while (!isInterrupted()) {
            ticked = false;
            if (!handler.post(() -> ticked = true)) return;
            long waited = 0;
            try {
                while (!ticked) {
                    Thread.sleep(step);
                    waited += step;
                    if (ticked) break;
                    if (waited < timeout) {
                        if (listener != null) listener.onWait();
                    } else if (waited - step < timeout) {
                        report(waited);
                    }
                }
                Thread.sleep(step);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void report(long blockedMs) {
        Thread main = mainLooper.getThread();
        StackTraceElement[] stack = main.getStackTrace();
        String details = "Main thread blocked for " + blockedMs + " ms";
        if (listener != null) {
            StringBuilder text = new StringBuilder(details);
            List<MethodModel> methods = new ArrayList<>();
            for (int i = 0; i < stack.length; i++) {
                text.append("\n\tat ").append(stack[i]);
                methods.add(new MethodModel(i, stack[i].getClassName() + "." + stack[i].getMethodName(), main, blockedMs));
            }
            if (reportMethods) listener.onReportAvailable(methods);
            listener.onAnrStackTrace(text.toString());
            listener.onAnrDetected(details, stack);
        }
        if (throwException) {
            Error error = new Error("ANR: " + details);
            error.setStackTrace(stack);
            throw error;
        }
    }

    public static class Builder {
        private final Context context;
        private long timeout = 5000L;
        private AnrSpyListener listener;
        private boolean throwException;
        private boolean reportMethods;

        public Builder(Context context) { this.context = context; }

        public Builder setTimeOut(long timeoutMs) { timeout = timeoutMs; return this; }

        public Builder setSpyListener(AnrSpyListener listener) { this.listener = listener; return this; }

        /** When set, a block also ends the watchdog's thread with an Error carrying the main stack. */
        public Builder setThrowException(boolean throwException) { this.throwException = throwException; return this; }

        /** When set, a block also hands the main thread's frames to onReportAvailable. */
        public Builder enableReportAnnotatedMethods(boolean enable) { reportMethods = enable; return this; }

        public AnrSpyAgent build() { return new AnrSpyAgent(this); }
    }
}
