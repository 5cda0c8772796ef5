/*
 * Stores the activity and a debug flag for the subclass's task steps.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A task run for an activity: prepared, then executed, or cancelled (FragmentActivityDelegate). */
public abstract class ActivityTaskBase {
    public final FragmentActivity activity;
    public final boolean debug;

    public ActivityTaskBase(FragmentActivity activity, boolean debug) {
        this.activity = activity;
        this.debug = debug;
    }

    /**
     * This is the Java view of a suspend function: it returns a result, or the coroutine suspended
     * marker when it will resume the continuation later.
     */
    public abstract Object onPrepare(Continuation<? super Unit> continuation);

    public abstract void onCancel();

    public abstract Object onExecute(Continuation<? super Unit> continuation);
}
