/*
 * Resets a MiddleCardItemView's progress to 0 each time the observed player state becomes READY;
 * every other state is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.sale.view.MiddleCardItemView;
import com.zebra.service.mediaplayer.core.state.State;

public final class MiddleCardObserver implements Observer {
    public final MiddleCardItemView view;

    public MiddleCardObserver(MiddleCardItemView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object t) {
        // The value is cast to State, so this observer must only be attached to a source of State
        // values.
        State state = (State) t;
        int stable = MiddleCardItemView.$stable;
        MiddleCardItemView itemView = this.view;
        Intrinsics.checkNotNullParameter(itemView, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        if (state == State.READY) {
            itemView.setProgress(0.0f);
        }
    }
}
