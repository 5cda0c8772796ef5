/*
 * Connects playback callbacks for one quiz audio index to the quiz framework. On interruption it
 * flags and notifies the current quiz fragment, then either tells it to resume or turns the
 * interruption into a completion. The player's needInterruptedCallback decides which path applies
 * and is asked again in onComplete, so both methods agree on whether to clear the player's
 * interruptState. onComplete always completes the AudioTask, whether reached from playback or from
 * onInterrupted.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.fragment.BaseQuizFragment;

import newquiz.framework.AudioTask;
import newquiz.framework.FragmentManagerHolder;

public final class AudioInterruptionListener implements AudioPlayHelper.PlayListener {
    public final QuizAudioPlayer player;
    public final int audioIndex;
    public final AudioTask task;

    public AudioInterruptionListener(QuizAudioPlayer quizAudioPlayer, int audioIndex, AudioTask audioTask) {
        this.player = quizAudioPlayer;
        this.audioIndex = audioIndex;
        this.task = audioTask;
    }

    @Override
    public final void onInterrupted() {
        QuizAudioPlayer quizAudioPlayer = this.player;
        // True sends the interruption on to onComplete; false leaves the fragment to resume
        // itself.
        boolean callbackNeeded = quizAudioPlayer.needInterruptedCallback(this.audioIndex);
        quizAudioPlayer.logger.log("onInterrupted, onCompleteAfterInterrupted=" + callbackNeeded);
        AudioTask audioTask = this.task;
        FragmentManagerHolder fragmentManagerHolder = audioTask.host.fragmentManagerHolder;
        // Null check on the holder: a null holder throws NullPointerException here, before any
        // logging.
        fragmentManagerHolder.getClass();
        StringBuilder sb = new StringBuilder("onAudioInterrupted, onCompleteAfterInterrupted=");
        sb.append(callbackNeeded);
        sb.append(", frameworkPageIndex=");
        QuizEventFlows quizEventFlows = fragmentManagerHolder.eventFlows;
        sb.append(((Number) quizEventFlows.progressState.getValue()).intValue());
        sb.append(", fragmentIndex=");
        BaseQuizFragment baseQuizFragment = fragmentManagerHolder.currentFragment;
        sb.append(baseQuizFragment != null ? Integer.valueOf(baseQuizFragment.getIndex()) : null);
        fragmentManagerHolder.logger.log(sb.toString());
        BaseQuizFragment baseQuizFragment2 = fragmentManagerHolder.currentFragment;
        // Only a task whose fragment is still current, and whose index equals the framework's
        // progress page, reaches the fragment; a task from a page already left skips straight to
        // the completion check.
        if (audioTask.fragment == baseQuizFragment2 && baseQuizFragment2 != null && ((Number) quizEventFlows.progressState.getValue()).intValue() == baseQuizFragment2.getIndex()) {
            BaseQuizFragment baseQuizFragment3 = fragmentManagerHolder.currentFragment;
            if (baseQuizFragment3 != null) {
                baseQuizFragment3.setAudioInterrupted(true);
            }
            // The current fragment is read as AudioInterruptAware, so its own interruption hook
            // runs after the flag is set.
            AudioInterruptAware interruptAware = fragmentManagerHolder.currentFragment;
            if (interruptAware != null) {
                interruptAware.onAudioInterrupted();
            }
            // Without the completion callback the fragment is told to resume; with it, onComplete
            // below carries the flow instead.
            if (!callbackNeeded) {
                BaseQuizFragment baseQuizFragment4 = fragmentManagerHolder.currentFragment;
                if (baseQuizFragment4 != null) {
                    baseQuizFragment4.resumeAfterInterrupt(true);
                }
            }
        }
        if (callbackNeeded) {
            onComplete();
        }
    }

    @Override
    public final void onComplete() {
        QuizAudioPlayer quizAudioPlayer = this.player;
        boolean callbackNeeded = quizAudioPlayer.needInterruptedCallback(this.audioIndex);
        quizAudioPlayer.logger.log("onComplete, needInterruptedCallback=" + callbackNeeded);
        if (callbackNeeded) {
            // The player's interrupt state is reset only for indexes on the interrupted-callback
            // path.
            quizAudioPlayer.interruptState.setValue(null);
        }
        // Reached for every completion, including the one forced by onInterrupted.
        this.task.complete();
    }

    @Override
    public final void onPrepared(int i) {
        this.player.logger.log("onPrepared");
    }
}
