/*
 * An ActivityTaskBase bound to a FragmentActivity whose hooks do nothing: onPrepare and onExecute
 * return Unit.INSTANCE at once, so they never suspend, and onCancel is empty.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentActivityDelegate extends ActivityTaskBase {
    /**
     * The activity and debug flag go straight to ActivityTaskBase, and nothing else is kept here.
     */
    public FragmentActivityDelegate(FragmentActivity context, boolean debug) {
        super(context, debug);
    }

    @Override
    @Nullable
    public Object onPrepare(@NotNull Continuation<? super Unit> reason) {
        return Unit.INSTANCE;
    }

    @Override
    public void onCancel() {
    }

    @Override
    @Nullable
    public Object onExecute(@NotNull Continuation<? super Unit> reason) {
        return Unit.INSTANCE;
    }
}
