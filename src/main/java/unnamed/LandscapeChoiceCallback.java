/*
 * Tells the landscape choice fragment that audio finished, using the position fixed at
 * construction; preparation events are ignored.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.fragment.LandscapeChoiceQuestionFragment;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

public final class LandscapeChoiceCallback implements PlayAudioCallback {
    public final LandscapeChoiceQuestionFragment fragment;
    /**
     * Passed back unchanged to onAudioFinished.
     */
    public final int position;

    public LandscapeChoiceCallback(LandscapeChoiceQuestionFragment landscapeChoiceQuestionFragment, int i) {
        this.fragment = landscapeChoiceQuestionFragment;
        this.position = i;
    }

    @Override
    public void onComplete() {
        this.fragment.onAudioFinished(this.position);
    }

    @Override
    public void onPrepared(int i) {
    }
}
