/*
 * One Runnable shared by seven deferred tasks, chosen by caseId, each casting the target to the
 * type its case expects. Cases 0, 1, 2, 3 and 5 hand the target to a static helper. Case 4 marks a
 * music composition page as loaded, hides its loading view and resumes a pending animation. Any
 * other id reports a result and finishes the activity. A target of the wrong type throws
 * ClassCastException when the task runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import com.vallenix.zebra.live.module.chat.FullWidthInputActivity;
import com.hpplay.sdk.source.protocol.CaptureBridge;
import com.zebra.android.common.base.YtkActivity;

import dormera.music.composition.MusicCompositionBaseActivity;
import dormera.speakingvideoread.SpeakingVideoReadActivity;

import galrinia.eng.line.LineQuestionFragment;

import torroria.playground.ui.PlaygroundGameDownloadView;

public final class RunnableDispatcher
implements Runnable {
    /**
     * Any value outside 0 to 5 runs the default branch.
     */
    public final int caseId;
    public final Object target;

    public RunnableDispatcher(Object object, int caseId) {
        this.caseId = caseId;
        this.target = object;
    }

    @Override
    public final void run() {
        YtkActivity ytkActivity = null;
        Object object = this.target;
        switch (this.caseId) {
            case 0: {
                CaptureBridge this$0 = (CaptureBridge)object;
                CaptureBridge.a(this$0);
                return;
            }
            case 1: {
                Consumer consumer = (Consumer)object;
                ExtensionWindowBackendApi0.a(consumer);
                return;
            }
            case 2: {
                View view = (View)object;
                FullWidthInputActivity.focusInput(view);
                return;
            }
            case 3: {
                LineQuestionFragment this$0 = (LineQuestionFragment)object;
                LineQuestionFragment.onDelayedRun(this$0);
                return;
            }
            case 4: {
                MusicCompositionBaseActivity this$0 = (MusicCompositionBaseActivity)object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The flag is set before the loading view check, so it is already true even if
                // that check throws.
                this$0.cocosLoaded = true;
                View loadingView = this$0.loadingView;
                if (loadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                // 8 is View.GONE, which removes the loading view from layout.
                loadingView.setVisibility(8);
                // The animation resumes only when one was marked pending; otherwise it is left as
                // it is.
                if (this$0.animationPending) {
                    this$0.getAnimationView().resumeAnimation();
                }
                this$0.getLogger().log("cocos onLoaded");
                return;
            }
            case 5: {
                PlaygroundGameDownloadView this$0 = (PlaygroundGameDownloadView)object;
                PlaygroundGameDownloadView.updateState(this$0);
                return;
            }
            default: {
                SpeakingVideoReadActivity this$0 = (SpeakingVideoReadActivity)object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The result is reported before the finish step, and it is reported even when no
                // activity is available to finish.
                this$0.reportResult(1, 0);
                YtkActivity activity = this$0.getActivity();
                if (activity != null) {
                    ytkActivity = activity;
                }
                if (ytkActivity != null) {
                    ytkActivity.finish();
                }
                return;
            }
        }
    }
}
