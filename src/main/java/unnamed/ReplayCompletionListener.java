/*
 * Watches replay progress ticks. The first time the current time reaches the total, it shows the
 * finish label, sets the activity's replayFinished flag and logs completion. If the current replay
 * is not the last in the activity's replay list, it releases the replay controller, launches the
 * next replay with the same episode, preview, report, source and agent settings, and finishes this
 * activity. The replayFinished flag keeps this from running more than once per activity.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.zebra.live.room.ReplayEngineManager;
import com.zebra.android.ai.oral.replay.activity.AiOralAgentReplayActivity;
import com.zebra.android.ai.oral.replay.activity.AiOralReplayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class ReplayCompletionListener implements ReplayEngineManager.ReplayCountTimerListener {
    public final AiOralReplayActivity activity;

    public ReplayCompletionListener(AiOralReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayTick(long currentTime, long totalTime) {
        int i = AiOralReplayActivity.classInitMarker;
        AiOralReplayActivity aiOralReplayActivity = this.activity;
        Intrinsics.checkNotNullParameter(aiOralReplayActivity, "this$0");
        // Using >= means a tick that overshoots the total still counts, and the flag keeps later
        // ticks from repeating the work.
        if (currentTime >= totalTime && !aiOralReplayActivity.replayFinished) {
            TextView textView = aiOralReplayActivity.getBinding().playFinishTV;
            Intrinsics.checkNotNullExpressionValue(textView, "playFinishTV");
            ViewUtilsKt.visible(textView);
            aiOralReplayActivity.replayFinished = true;
            aiOralReplayActivity.getLogTree().info("replay complete");
            Lazy lazyValue = aiOralReplayActivity.currentIndex;
            int index = ((Number) lazyValue.getValue()).intValue();
            List replays = (ArrayList) aiOralReplayActivity.replayList.getValue();
            // A null list counts as empty, whose last index is -1, so no next replay starts. With
            // 3 replays, only indices 0 and 1 move on to a next one.
            if (index < CollectionUtils.lastIndex(replays == null ? EmptyList.INSTANCE : replays)) {
                aiOralReplayActivity.replayRoom.getReplayEngineManager().releaseReplayCtrl();
                aiOralReplayActivity.getLogTree().info("start next replay");
                List list = (ArrayList) aiOralReplayActivity.replayList.getValue();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // Launches at index + 1. Agent parameters are passed only for
                // AiOralAgentReplayActivity, and other activities pass an empty map.
                AiOralReplayLauncher.launch(list, ((Number) lazyValue.getValue()).intValue() + 1, ((Number) aiOralReplayActivity.episodeId.getValue()).longValue(), aiOralReplayActivity, (Boolean) aiOralReplayActivity.previewMode.getValue(), (Boolean) aiOralReplayActivity.reportMode.getValue(), null, (String) aiOralReplayActivity.source.getValue(), aiOralReplayActivity instanceof AiOralAgentReplayActivity ? (Map) aiOralReplayActivity.agentParams.getValue() : kotlin.collections.MapsKt.emptyMap(), 644);
                // Finishing means the next replay takes this activity's place instead of stacking
                // on top of it.
                aiOralReplayActivity.finish();
            }
        }
    }
}
