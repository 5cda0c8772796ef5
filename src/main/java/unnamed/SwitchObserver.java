/*
 * One LiveData observer class serves three screens, picked by a type code given with the target;
 * onChanged casts both the target and the incoming value to what that code expects. Code 0 resets
 * an alpha video animation and fires its finish callback when playback stops. Code 1 forwards a
 * mission's future missions. Any other code pushes a new play mode into the music player's
 * adapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.lesson.data.MissionData;
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity;
import com.vallenix.android.zebraenglish.musicplayer2.viewmodel.PlayMode;
import com.zebra.android.ai.oral.view.AlphaVideoAnimationView;
import com.zebra.service.mediaplayer.core.state.State;

public final class SwitchObserver implements Observer {
    public final int type;
    public final Object target;

    public SwitchObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type  ) {
            case 0:
                State state = (State) obj;
                int instanceCount = AlphaVideoAnimationView.instanceCount;
                AlphaVideoAnimationView alphaVideoAnimationView = (AlphaVideoAnimationView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AlphaVideoAnimationView) alphaVideoAnimationView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                // Only STOPPED matters; reset runs before onFinished, so the callback sees the
                // view already reset.
                if (state == State.STOPPED) {
                    alphaVideoAnimationView.reset();
                    alphaVideoAnimationView.onFinished.invoke();
                    return;
                }
                return;
            case 1:
                MissionData missionData = (MissionData) obj;
                SubjectMissionViewModel subjectMissionViewModel = (SubjectMissionViewModel) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SubjectMissionViewModel) subjectMissionViewModel, "this$0");
                // A null MissionData posts null instead of skipping the update.
                IViewModel.DefaultImpls.postValue(subjectMissionViewModel.lockedMissionUseCase.getUserMissions(), missionData != null ? missionData.getFutureMissions() : null);
                return;
            default:
                PlayMode playMode = (PlayMode) obj;
                NewMusicPlayerActivity.PlayModeAdapter adapter = ((NewMusicPlayerActivity) this.target).playModeAdapter;
                adapter.playMode = playMode;
                // The whole list is rebound, since the adapter is not told which rows changed.
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
