/*
 * Kotlin function object that the signal-strength screen hands to the interstitial ad helper; when
 * the helper invokes it, the screen closes whatever Boolean is passed.
 */
package app.listeners;

import com.tormeto.newfivegproject.activities.SignalStrengthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishOnResultLambda extends Lambda implements Function1 {
    public final SignalStrengthActivity activity;

    public FinishOnResultLambda(SignalStrengthActivity activity) {
        // super(1) records an arity of one parameter, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object bool) {
        ((Boolean) bool).booleanValue();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
