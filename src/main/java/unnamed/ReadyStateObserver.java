/*
 * Observer of player State for a video item view. Once the state is READY, it mutes and loops the
 * preview player, makes the view's cover transparent and starts the other controller. It ignores
 * every other state.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.encyclopedia.newhome.view.SaleComboCardVideoItemView;
import com.zebra.service.mediaplayer.core.state.State;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyStateObserver implements Observer {
    public final MediaPlayer2 previewController;
    public final SaleComboCardVideoItemView view;
    public final MediaPlayer2 controller;

    public ReadyStateObserver(MediaPlayer2 previewController, SaleComboCardVideoItemView view, MediaPlayer2 controller) {
        this.previewController = previewController;
        this.view = view;
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast fails with ClassCastException if the observed value is not a State.
        State state = (State) obj;
        MediaPlayer2 mediaPlayer2 = this.previewController;
        SaleComboCardVideoItemView view = this.view;
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        // Each READY update applies the same four settings again.
        if (state == State.READY) {
            mediaPlayer2.setMute(true);
            mediaPlayer2.setLooping(true);
            view.setCoverAlpha(0.0f);
            controller.setPlayWhenReady(true);
        }
    }
}
