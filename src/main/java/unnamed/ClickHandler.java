/*
 * One click listener whose kind, fixed at construction, picks the type the stored object is cast
 * to and the action that runs. kind 0 forwards the click to an AiOralReplayProgressPresenter, 1
 * starts a capsule extraction, 2 calls onBackPressed on a LandscapePlayActivity, 3 relays to a
 * music title bar's listener, and 4 hands off to a read-dialog fragment. Every other value shares
 * a video result to the moment channel. A target that does not match its kind fails with
 * ClassCastException only when clicked.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.capsule.v3.CapsuleToyV3ShelfFragment;
import com.vallenix.android.zebraenglish.capsule.v3.viewmodels.CapsuleToyV3ShelfViewModel;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoResultActivity;
import com.vallenix.android.zebraenglish.moment.data.ShareChannel;
import com.vallenix.android.zebraenglish.musicplayer2.ui.MusicPlayerTitleBar;
import com.vallenix.android.zebraenglish.picbook.activity.LandscapePlayActivity;
import com.zebra.android.ai.oral.replay.presenter.AiOralReplayProgressPresenter;
import com.zebra.curry.resources.LangUtils;

import kotlin.Pair;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragmentV2;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj2 = this.target;
        switch (this.kind) {
            // Listed first, but only taken when kind matches no case, e.g. 5 or -1.
            default: {
                ZebraVideoResultActivity activity = (ZebraVideoResultActivity) obj2;
                activity.share(ShareChannel.MOMENT);
                return;
            }
            case 4: {
                ReadDialogQuestionInnerFragmentV2 fragment = (ReadDialogQuestionInnerFragmentV2) obj2;
                fragment.handleClick();
                return;
            }
            case 3: {
                MusicPlayerTitleBar bar = (MusicPlayerTitleBar) obj2;
                MusicPlayerTitleBar.OnClickListener listener = bar.onClickListener;
                // A title bar without a listener swallows the click.
                if (listener == null) return;
                listener.onClick();
                return;
            }
            case 2: {
                LandscapePlayActivity activity = (LandscapePlayActivity) obj2;
                // The back action is skipped when ClickThrottle.isFastClick(300L) reports a fast
                // click.
                if (ClickThrottle.isFastClick(300L)) return;
                activity.onBackPressed();
                return;
            }
            case 1: {
                CapsuleToyV3ShelfFragment capsuleToyV3ShelfFragment = (CapsuleToyV3ShelfFragment) obj2;
                // Offline, only the toast appears: no event is sent and neither log is written.
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtils.showToastText(LangUtils.getString(StringIds.capsule_v3_net_wrong));
                    return;
                }
                CapsuleToyV3ShelfViewModel capsuleToyV3ShelfViewModel = capsuleToyV3ShelfFragment.getViewModel();
                // Pushes the view model's extractEvent with Unit as payload before the two log
                // calls.
                IViewModel.DefaultImpls.sendEvent(capsuleToyV3ShelfViewModel, capsuleToyV3ShelfViewModel.extractEvent, Unit.INSTANCE);
                Pair[] pairArray = new Pair[]{new Pair<>("type", 0)};
                FrogLogUtils.logTimedFrogEvent("/click/IPcollection/goextract", 17282L, pairArray);
                SlsClog.Companion.log("/click/collectionRoom/goGashponMachine");
                return;
            }
            case 0:
                AiOralReplayProgressPresenter.onViewClick((AiOralReplayProgressPresenter) obj2, view);
                return;
        }
    }
}
