/*
 * Connects ChnBlinkDialog events to WordPlayActivity. A coin event adds points once while the
 * activity's added coin count is nonzero, and the end of the animation dismisses the dialog.
 */
package unnamed;

import com.vallenix.android.chinese.episode.dialog.ChnBlinkDialog;
import com.vallenix.android.zebraenglish.episode.activity.WordPlayActivity;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.zebra.lib.log.tags.BizTag;

public final class WordPlayBlinkCallback implements ChnBlinkDialog.BlinkCallback {
    public final WordPlayActivity activity;

    public WordPlayBlinkCallback(WordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCoinAdded(int n) {
        WordPlayActivity owner = this.activity;
        // addedCoin is reset before points are added, so a second call with addedCoin already 0
        // adds nothing. The amount added is n, and the subject is the episode's, or 1 when there
        // is no episode.
        if (owner.getAddedCoin() != 0) {
            owner.setAddedCoin(0);
            LogHelper.getLogger(LogHelper.INSTANCE, BizTag.WordTime, null, 6).info("wordPlay auto addedCoin = " + owner.getAddedCoin());
            UserPointsHelper userPointsHelper = owner.getUserPointsHelper();
            if (userPointsHelper != null) {
                Episode episode = owner.getEpisode();
                userPointsHelper.addPoints(n, episode != null ? episode.getSubject() : 1, false);
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        DialogHelper.dismiss(this.activity, ChnBlinkDialog.class);
    }
}
