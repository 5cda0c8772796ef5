/*
 * Single Runnable that performs one of six unrelated UI actions, chosen by the action code given
 * at construction, on a target whose type must match that code. The actions are restarting speech
 * recognition after a reconnect, starting a loading progress animation, preloading a web app from
 * stored remark data, and dismissing a dialog. The last two codes pass the target to static
 * methods on QueryInterceptorStatement and WebAppFragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.room.QueryInterceptorStatement;

import com.vallenix.android.zebraenglish.aitalk.AiTalkV2Activity;
import com.vallenix.android.zebraenglish.aitalk.AiTalkV2RecognizeHelper;
import com.vallenix.android.zebraenglish.capsule.v4.views.CapsuleV4LoadingView;
import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.dialog.PicAlertDialog;
import com.vallenix.android.zebraenglish.episode.activity.NewQuizReportActivity;
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;

import dormera.quiz.remark2.Remark2Data;
import dormera.quiz.remark2.Remark2Repository;

public final class SwitchActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public SwitchActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AiTalkV2Activity aiTalkV2Activity = (AiTalkV2Activity) this.target;
                Intrinsics.checkNotNullParameter(aiTalkV2Activity, "this$0");
                // The first tip is always shown; recognition restarts only when the helper's
                // wasRecognizing flag is set, using the activity's stored config and text.
                aiTalkV2Activity.showTip("重连成功！");
                if (aiTalkV2Activity.getRecognizeHelper().wasRecognizing) {
                    AiTalkV2RecognizeHelper helper = aiTalkV2Activity.getRecognizeHelper();
                    helper.startRecognize(aiTalkV2Activity.recognizeConfig, aiTalkV2Activity.recognizeText);
                    aiTalkV2Activity.recordController.reset();
                    aiTalkV2Activity.runOnUiThread(new ViewRunnable(aiTalkV2Activity, 0));
                    aiTalkV2Activity.showTip("重新录音");
                    return;
                }
                return;
            case 1:
                CapsuleV4LoadingView capsuleV4LoadingView = (CapsuleV4LoadingView) this.target;
                Intrinsics.checkNotNullParameter(capsuleV4LoadingView, "this$0");
                View progressbar = capsuleV4LoadingView.binding.progressbar;
                Intrinsics.checkNotNullExpressionValue(progressbar, "progressbar");
                // 0 is View.VISIBLE.
                progressbar.setVisibility(0);
                // Animates from 1 to progressMax minus 20 over 5000 ms; with a progressMax of 100
                // it runs from 1 to 80 in five seconds. The animator is stored in progressAnimator
                // before it starts.
                ValueAnimator duration = ValueAnimator.ofInt(1, capsuleV4LoadingView.progressMax - 20).setDuration(5000L);
                capsuleV4LoadingView.progressAnimator = duration;
                duration.addUpdateListener(new ProgressUpdateListener(capsuleV4LoadingView));
                duration.start();
                return;
            case 2:
                NewQuizReportActivity newQuizReportActivity = (NewQuizReportActivity) this.target;
                Intrinsics.checkNotNullParameter(newQuizReportActivity, "this$0");
                Remark2Repository.INSTANCE.getClass();
                Remark2Data remark2Data = Remark2Repository.remark2Data;
                // If remark2Data is missing, the URL is null, and null is still passed to
                // preloadWebApp.
                String h5JumpUrl = remark2Data != null ? remark2Data.getH5JumpUrl() : null;
                newQuizReportActivity.webAppPreloader.preloadWebApp(h5JumpUrl);
                return;
            case 3:
                // The cast is to PicAlertDialog, so a target of any other BaseCommonDialog subtype
                // throws ClassCastException here.
                BaseCommonDialog this$0 = (PicAlertDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismissDialog();
                return;
            case 4:
                QueryInterceptorStatement.a((QueryInterceptorStatement) this.target);
                return;
            // Any code other than 0 to 4 lands here and expects a WebAppFragment target.
            default:
                WebAppFragment.runDeferred((WebAppFragment) this.target);
                return;
        }
    }
}
