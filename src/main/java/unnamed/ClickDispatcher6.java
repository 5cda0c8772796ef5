/*
 * One click listener class serves eight unrelated screens: the type chosen at construction selects
 * which handler runs and which class target is cast to. Types 0 to 6 each have their own case, and
 * any other value falls to the TV cover fragment. A target whose class does not match its type
 * therefore fails with ClassCastException only when clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.vallenix.android.zebraenglish.musicplayer2.ui.MusicPlayerCenterView;
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverViewHD;
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewHolder;
import com.vallenix.zebra.live.conan.group.media.GroupLocalMediaPreferenceStore;
import com.vallenix.zebra.live.conan.group.mic.GroupGlobalMicModuleView;
import com.vallenix.zebra.live.conan.oral.ConanOralReplayActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.functions.Function0;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragment;

import zyfd.fragment.YfdTvCoverFragment;

public final class ClickDispatcher6 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must agree with the runtime class of target.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher6(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ConanOralReplayActivity.onReplayClick((ConanOralReplayActivity) obj, view);
                break;
            case 1:
                GroupGlobalMicModuleView.onMicClick((GroupLocalMediaPreferenceStore) obj, view);
                break;
            case 2:
                MaterialDatePicker.J5((MaterialDatePicker) obj, view);
                break;
            case 3:
                MusicPlayerCenterView.onCenterClick((MusicPlayerCenterView) obj, view);
                break;
            case 4:
                ReadDialogQuestionInnerFragment readDialogQuestionInnerFragment = (ReadDialogQuestionInnerFragment) obj;
                Intrinsics.checkNotNullParameter(readDialogQuestionInnerFragment, "this$0");
                readDialogQuestionInnerFragment.onDialogClick();
                break;
            case 5:
                TVProjectionViewHolder.onProjectionClick((TVProjectionViewHolder) obj, view);
                break;
            case 6:
                int i = UEEpisodeCoverViewHD.COVER_BASE_HEIGHT;
                // Here the target is itself the callback, and it is invoked without the clicked
                // view.
                Function0 function0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                function0.invoke();
                break;
            default:
                // Default branch, reached for type 7 and for every other value outside 0 to 6.
                YfdTvCoverFragment yfdTvCoverFragment = (YfdTvCoverFragment) obj;
                Intrinsics.checkNotNullParameter(yfdTvCoverFragment, "this$0");
                ComponentActivity activity = yfdTvCoverFragment.getActivity();
                // A fragment not attached to an activity ignores the click.
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
        }
    }
}
