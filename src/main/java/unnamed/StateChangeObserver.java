/*
 * LiveData observer that forwards each State change to a static handler for one of two view types,
 * picked by a type code fixed at construction.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.vallenix.android.chinese.episode.view.VideoAnimationView;
import com.vallenix.android.zenglish.mediaplayer.view.QualitySwitchLoadingView;
import com.zebra.service.mediaplayer.core.state.State;

public final class StateChangeObserver implements Observer {
    public final int type;
    public final ViewGroup view;

    public StateChangeObserver(ViewGroup viewGroup, int i) {
        this.type = i;
        this.view = viewGroup;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 needs a QualitySwitchLoadingView and any other value needs a VideoAnimationView;
        // a view of the wrong class fails the cast on the first change.
        switch (this.type) {
            case 0:
                QualitySwitchLoadingView.onStateChanged((QualitySwitchLoadingView) this.view, (State) obj);
                return;
            default:
                VideoAnimationView.onStateChanged((VideoAnimationView) this.view, (State) obj);
                return;
        }
    }
}
