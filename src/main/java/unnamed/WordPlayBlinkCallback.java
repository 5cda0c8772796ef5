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

    /**
     * Coins are added only while addedCoin is non-zero. It is cleared first, so later calls add
     * nothing until it is set again.
     */
    @Override
    public final void onCoinAdded(int n) {
        WordPlayActivity owner = this.activity;
        if (owner.addedCoin != 0) {
            owner.addedCoin = 0;
            LogHelper.getLogger$default(LogHelper.INSTANCE, BizTag.WordTime, null, 6).message("wordPlay auto addedCoin = " + owner.addedCoin);
            UserPointsHelper userPointsHelper = owner.userPointsHelper;
            if (userPointsHelper != null) {
                Episode episode = owner.getEpisode();
                // Subject 1 is used when no episode is loaded.
                UserPointsHelper.DefaultImpls.addCoin$default(userPointsHelper, n, episode != null ? episode.getSubject() : 1, false, false, 0, 28);
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        // Closes the blink dialog once its animation has ended.
        DialogUtils.closeDialog(this.activity, ChnBlinkDialog.class);
    }
}
