/*
 * Dispatches a posted Runnable to one of nine actions by taskId, casting target to the type that
 * task expects. taskId and target are fixed at construction and must agree, since a mismatched
 * target throws ClassCastException in run. Tasks 0, 3, 4 and 6 pass the target to a static
 * runPosted on its class. The others call methods on the target, or for task 7 hand the Function0
 * to WarmupModuleView.invokeCallback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.zebraenglish.momentplay.fragment.ZebraVideoListFragment;
import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingPresenter;
import com.vallenix.zebra.live.conan.oral.ConanOralLiveActivity;
import com.vallenix.zebra.live.conan.oral.ConanOralLiveActivity$startDownload$1;
import com.vallenix.zebra.live.module.oral.warmup.WarmupModuleView;

import io.sentry.SentryLevel;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import dormera.music.performer.recognize.engine.AbsEngineRecorder;

import dravebex.episodenew.MathEpisodeFragmentNew;

import zquestiondeprecated.eng.LandscapeDragQuestionFragment;

public final class SwitchRunnable9 implements Runnable {
    /**
     * Chooses the case in run; any value outside 0 to 8 falls to the default branch.
     */
    public final int taskId;
    public final Object target;

    public SwitchRunnable9(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                AbsEngineRecorder.runPosted((AbsEngineRecorder) this.target);
                return;
            }
            case 1: {
                // Logs a finish timeout with the process id and the hex identity hashes of the
                // helper and its connection, then closes the helper with a null result.
                Object[] args = new Object[3];
                VideoRecognizerHelper this$0 = (VideoRecognizerHelper) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppLog.LogBuilder logBuilder = AppLog.logger;
                logBuilder.tag("MomentScoreResult");
                args[0] = android.os.Process.myPid();
                args[1] = System.identityHashCode(this$0);
                args[2] = System.identityHashCode(this$0.getConnection());
                logBuilder.logFormatted("finish_timeout pid=%d recognizerId=%x connectionId=%x", args);
                this$0.closeWithResult(null);
                return;
            }
            case 2: {
                ScoreAnimationHost host = (ScoreAnimationHost) this.target;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Fades the score container to alpha 0 over 300 ms with a ScoreAnimationListener
                // attached; when the cached view lookup returns null, nothing happens.
                ConstraintLayout scoreAnimContainer = (ConstraintLayout) host.findCachedView(host, ScoreViewIds.score_anim_container, ConstraintLayout.class);
                if (scoreAnimContainer != null) {
                    host.findCachedView(host, ScoreViewIds.score_anim_container, ConstraintLayout.class).animate().alpha(0.0f).setDuration(300).setListener(
                            new ScoreAnimationListener(host));
                    return;
                }
                return;
            }
            case 3: {
                ConanOralLiveActivity$startDownload$1.runPosted((ConanOralLiveActivity) this.target);
                return;
            }
            case 4: {
                LandscapeDragQuestionFragment.runPosted((LandscapeDragQuestionFragment) this.target);
                return;
            }
            case 5: {
                MathEpisodeFragmentNew episodeFragment = (MathEpisodeFragmentNew) this.target;
                Intrinsics.checkNotNullParameter(episodeFragment, "this$0");
                episodeFragment.performPendingAction();
                return;
            }
            case 6: {
                RollCallSpeakingPresenter.runPosted((RollCallSpeakingPresenter) this.target);
                return;
            }
            case 7: {
                // The target here is itself a Function0, not a component.
                WarmupModuleView.invokeCallback((Function0) this.target);
                return;
            }
            case 8: {
                ZebraVideoListFragment videoListFragment = (ZebraVideoListFragment) this.target;
                Intrinsics.checkNotNullParameter(videoListFragment, "this$0");
                videoListFragment.loadVideos(0, Boolean.TRUE);
                return;
            }
            default: {
                io.sentry.cache.j cache = (io.sentry.cache.j) this.target;
                // getClass throws NullPointerException for a null target before the try block is
                // entered.
                cache.getClass();
                try {
                    cache.b_3.a().clear();
                    return;
                } catch (IOException e) {
                    cache.a.getLogger().a(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", e);
                    return;
                }
            }
        }
    }
}
