// Small replacement for ANR-Spy's listener, not the library.
package pk.dradenor.anrspy;

import java.util.List;

import pk.dradenor.anrspy.models.MethodModel;

public interface AnrSpyListener {
    /** The main thread is late with the watchdog's tick, not yet past the timeout. */
    void onWait();

    /** The main thread's frames at a block, when method reports are enabled. */
    void onReportAvailable(List<MethodModel> methodList);

    /** The main thread's stack at a block, one frame a line. */
    void onAnrStackTrace(String stackTrace);

    void onAnrDetected(String details, StackTraceElement[] stackTrace);
}
