/*
 * An androidx lifecycle Observer that switches on kind to serve two unrelated screens. Kind 0
 * treats the target as a PediaHandbookDetailFragment and the value as an Integer progress,
 * swapping the play icon for the status icon and progress ring. Any other kind treats the target
 * as a ZebraVideoHandleActivity and the value as a Boolean that picks the active or inactive cover
 * icon.
 */
package unnamed;

import kotlin.Lazy;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.vallenix.android.bizencyclopedia.handbook.ui.CircleProgressBarView;
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

public final class ChangeObserver implements Observer {
    /**
     * Selects the branch in onChanged; it must match the runtime types of target and of the
     * observed value, otherwise the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            default: {
                // default is written first, but kind 0 still goes to case 0; each branch ends in
                // break, so there is no fall-through.
                Boolean selected = (Boolean) obj;
                ZebraVideoHandleActivity activity = (ZebraVideoHandleActivity) target;
                if (selected.booleanValue()) {
                    activity.findViewAs(activity, MomentIdRes.selectCoverIcon, ImageView.class).setImageResource(MomentDrawableRes.zebra_music_select_cover_icon_active);
                    break;
                } else {
                    activity.findViewAs(activity, MomentIdRes.selectCoverIcon, ImageView.class).setImageResource(MomentDrawableRes.zebra_music_select_cover_icon);
                    break;
                }
            }
            case 0: {
                Integer progress = (Integer) obj;
                PediaHandbookDetailFragment fragment = (PediaHandbookDetailFragment) target;
                // audioPlayIconView is a Kotlin Lazy whose getValue builds the view on first
                // access; the result is null-checked before use.
                ImageView playIconView = (ImageView) ((Lazy) fragment.audioPlayIconView).getValue();
                if (playIconView != null) {
                    ViewUtilsKt.gone(playIconView);
                }
                ImageView statusIconView = fragment.getAudioStatusIconView();
                if (statusIconView != null) {
                    ViewUtilsKt.visible(statusIconView);
                }
                Object progressLazy = fragment.audioProgressView;
                CircleProgressBarView progressView = (CircleProgressBarView) ((Lazy) progressLazy).getValue();
                if (progressView != null) {
                    ViewUtilsKt.visible(progressView);
                }
                // The same Lazy is read a second time; once initialized it returns the cached
                // view, so this is the ring just made visible.
                CircleProgressBarView circleProgressBarView = (CircleProgressBarView) ((Lazy) progressLazy).getValue();
                if (circleProgressBarView != null) {
                    circleProgressBarView.setProgress(progress.intValue());
                }
                // Any running animation on the status icon is cleared before its image is switched
                // to the pause drawable.
                View animatedView = fragment.getAudioStatusIconView();
                if (animatedView != null) {
                    animatedView.clearAnimation();
                }
                ImageView pauseIconView = fragment.getAudioStatusIconView();
                if (pauseIconView != null) {
                    pauseIconView.setImageResource(PediaDrawableRes.ic_pedia_audio_pause);
                }
                break;
            }
        }
    }
}
