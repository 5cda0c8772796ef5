/*
 * Casts any object to OutcomeReceiver. It throws ClassCastException for other types and lets null
 * through.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverCompat {
    public static OutcomeReceiver asOutcomeReceiver(Object receiver) {
        return (OutcomeReceiver) receiver;
    }
}
