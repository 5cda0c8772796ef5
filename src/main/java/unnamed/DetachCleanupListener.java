/*
 * Drops a PlayAudioView's pending handler work once the view is detached from its window.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.vallenix.android.zebraenglish.record.ui.PlayAudioView;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final PlayAudioView view;

    public DetachCleanupListener(PlayAudioView playAudioView) {
        this.view = playAudioView;
    }

    @Override 
    public void onViewAttachedToWindow(View view) {
    }

    @Override 
    public void onViewDetachedFromWindow(View view) {
        PlayAudioView audioView = this.view;
        // The listener removes itself first, so it runs at most once for each registration.
        audioView.removeOnAttachStateChangeListener(this);
        Handler handler = audioView.handler;
        if (handler != null) {
            // A null token removes every pending callback and message. The field is then cleared,
            // so later code finds no handler.
            handler.removeCallbacksAndMessages(null);
            audioView.handler = null;
        }
    }
}
