/*
 * Completion callback for audio tied to one choice in LandscapeChoiceSpellingFragment. Once
 * playback finishes, the choice at the stored position and view is marked selected and the
 * fragment's PlayAudioView is stopped. The prepared event and its value are ignored.
 */
package galrinia.eng.listenchoosetext;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioView;

public final class ListenChooseTextPlayCallback implements PlayAudioCallback {

    public final int position;
    public final View view;
    public final LandscapeChoiceSpellingFragment fragment;

    public ListenChooseTextPlayCallback(final LandscapeChoiceSpellingFragment fragment, final int position, final View view) {
        this.fragment = fragment;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onComplete() {
        // Selection comes first, so it still takes effect when the player property turns out to be
        // unset and the method throws below.
        this.fragment.markChoiceSelected(this.position, this.view);
        PlayAudioView playAudioView = LandscapeChoiceSpellingFragment.getPlayAudioView(this.fragment);
        if (playAudioView != null) {
            playAudioView.stop();
            return;
        }
        // Reaching this line means the lateinit playAudioView was never set. The intrinsic raises
        // UninitializedPropertyAccessException, and the trailing throw null is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("playAudioView");
        throw null;
    }

    @Override
    public final void onPrepared(final int n) {
    }
}
