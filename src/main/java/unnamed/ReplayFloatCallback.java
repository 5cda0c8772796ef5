/*
 * Function1 adapter that forwards each Float it receives to ReadReplayActivity.onValueChanged
 * together with the captured activity. It returns null; an argument that is not a Float throws
 * ClassCastException.
 */
package unnamed;

import com.vallenix.android.zebraenglish.picbook.activity.ReadReplayActivity;

import kotlin.jvm.functions.Function1;

public final class ReplayFloatCallback implements Function1 {
    public final ReadReplayActivity activity;
    public ReplayFloatCallback(ReadReplayActivity activity) {
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object object) {
        ReadReplayActivity.onValueChanged(activity, (Float) object);
        return null;
    }
}
