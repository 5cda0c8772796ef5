/*
 * Drives a progress-bar question indicator for NewZebraCallingActivity. Once setObserver binds the
 * ProgressView, visibility, percentage and score colors are applied to it. Dismiss, pause and
 * permission requests go to the activity, which either drives its player through handler message 2
 * or resumes and pauses calling directly. setObserver must run before setVisible, setProgress or
 * setScoreRange, since those read host as the bound progress view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.vallenix.android.zebraenglish.episode.activity.NewZebraCallingActivity;
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader;
import com.skydoves.progressview.ProgressView;

import kotlin.jvm.internal.Intrinsics;

import newquiz.QuestionProgressType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressBarQuizHandler implements QuestionProgressController, QuestionViewBinder {
    // Holds the calling activity, or the progress view once bound.
    public KeyEvent.Callback host;

    // The calling activity, kept after setObserver replaces host.
    private NewZebraCallingActivity activity;

    /**
     * host starts as the activity; the activity methods below use the activity kept separately.
     */
    public ProgressBarQuizHandler(NewZebraCallingActivity activity) {
        this.host = activity;
        this.activity = activity;
    }

    @Override
    public final void setObserver(@NotNull ViewHolderHost viewHolderHost) {
        // After this, host is the ProgressView.
        this.host = (ProgressView) viewHolderHost.findViewById(ResIds.view_progress);
    }

    @Override
    public final int getLayoutId() {
        return LayoutResIds.episode_progress_bar_for_new_quiz;
    }

    @Override
    public final void setVisible(boolean z) {
        View view = (ProgressView) this.host;
        if (view != null) {
            // Visibility 0 is VISIBLE and 8 is GONE, so hiding also removes the bar from layout.
            view.setVisibility(z ? 0 : 8);
        } else {
            // A null host throws the uninitialized-property error for progressView rather than a
            // plain NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
    }

    @Override
    @NotNull
    public final QuestionProgressType getProgressType() {
        return QuestionProgressType.ProgressBar;
    }

    @Override
    public final void onDismiss() {
        NewZebraCallingActivity newZebraCallingActivity = this.activity;
        if (newZebraCallingActivity.usePlayer) {
            // In player mode, resuming is queued as handler message 2.
            newZebraCallingActivity.handler.sendEmptyMessage(2);
        } else {
            newZebraCallingActivity.resumeCalling();
        }
    }

    @Override
    public final void onPauseRequested() {
        NewZebraCallingActivity newZebraCallingActivity = this.activity;
        if (newZebraCallingActivity.usePlayer) {
            // Pausing removes any queued message 2 first, so a pending resume cannot fire after
            // the player is paused.
            newZebraCallingActivity.handler.removeMessages(2);
            NewZebraCallingActivity.getPlayer(newZebraCallingActivity).pause();
        } else {
            newZebraCallingActivity.pauseCalling();
        }
    }

    @Override
    public final void requestPermission() {
        NewZebraCallingActivity newZebraCallingActivity = this.activity;
        // A destroyed activity gets no permission request.
        if (!newZebraCallingActivity.isDestroyed()) {
            newZebraCallingActivity.safeRxPermission(new PermissionRequestAction(newZebraCallingActivity));
        }
    }

    @Override
    public final void setProgress(int i, int i2) {
        // Integer percent of i out of i2, truncated; an i2 of 0 throws ArithmeticException.
        // Example: 3 of 10 gives 30.
        int i3 = (i * 100) / i2;
        // A zero result is raised to 5 so the bar still shows some progress. For example, 1 of 200
        // gives 0 and becomes 5, while 1 of 50 stays 2.
        if (i3 == 0) {
            i3 = 5;
        }
        ProgressView progressView = (ProgressView) this.host;
        if (progressView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        progressView.setProgress(i3);
    }

    @Override
    public final void setScoreRange(@Nullable Integer num, @Nullable Integer num2) {
        ProgressView progressView = (ProgressView) this.host;
        if (progressView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        // num sets the progress color and num2 the background color.
        AvatarLoader.applyProgressColor(num, progressView);
        ProgressView progressView2 = (ProgressView) this.host;
        if (progressView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        AvatarLoader.applyBackgroundColor(num2, progressView2);
    }

    /**
     * Leaves host and activity null, so the activity methods need the other constructor.
     */
    public ProgressBarQuizHandler() {
    }
}
