/*
 * Runs one of six deferred UI actions on a stored target, chosen by the integer given at
 * construction, so one Runnable class can be posted for unrelated jobs. The target is kept as
 * Object and cast in run() to the type its case expects, so a mismatched pair fails with
 * ClassCastException only when run. The cases set a spinner to a log level, delegate to a live
 * presenter update, place question item views by percentage margins, resume a landscape video
 * activity, pass a View to ViewActions.apply, and start an intent from the current activity.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.vallenix.android.chneng.databinding.PicbookActivitySpeakingVideoBinding;
import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel;
import com.vallenix.android.zebraenglish.picbook.activity.LandscapeSpeakingVideoActivity;
import com.vallenix.android.zebramath.episode.data.QuestionOptionModel;
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicLivePresenter;
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader;

import java.util.List;

import dormera.interactStory.InteractQuestionContainerCustomPosition;

public final class ActionRunnable4 implements Runnable {
    /**
     * Selects the branch in run(); 0 through 4 each have their own case and every other value
     * falls to the default intent branch.
     */
    public final int actionType;
    /**
     * Owner of the action; its required runtime type depends on actionType: Spinner, presenter,
     * question container, activity, View or Intent.
     */
    public final Object target;

    public ActionRunnable4(Object obj, int actionType) {
        this.actionType = actionType;
        this.target = obj;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        Object obj = this.target;
        switch (actionType) {
            case 0:
                ((Spinner) obj).setSelection(LogLevel.DEBUG.ordinal());
                return;
            case 1:
                GroupVideoMicLivePresenter.runPostedUpdate((GroupVideoMicLivePresenter) obj);
                return;
            case 2:
                InteractQuestionContainerCustomPosition interactQuestionContainerCustomPosition = (InteractQuestionContainerCustomPosition) obj;
                Intrinsics.checkNotNullParameter(interactQuestionContainerCustomPosition, "this$0");
                // Manual index kept beside the for-each so each item view is matched with the
                // option model at the same position.
                int index = 0;
                for (Object item : interactQuestionContainerCustomPosition.getItemViewList()) {
                    int nextIndex = index + 1;
                    // The index can only turn negative through int overflow, and then Kotlin's
                    // index overflow error is thrown.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    QuestionItem2 questionItem2 = (QuestionItem2) item;
                    // Items that are not Views are skipped but still advance the index, which
                    // keeps later views aligned with their option models.
                    View view = questionItem2 instanceof View ? (View) questionItem2 : null;
                    if (view != null) {
                        float width = interactQuestionContainerCustomPosition.getWidth();
                        List<QuestionOptionModel> list = interactQuestionContainerCustomPosition.optionModels;
                        QuestionOptionModel leftModel;
                        // Percent of the container width; a null list or an index past its end
                        // gives 0. Example: width 1000 and 12.5 percent gives a left margin of 125
                        // px after the int cast.
                        float leftMarginPercent = (list == null || (leftModel = (QuestionOptionModel) kotlin.collections.CollectionsKt.getOrNull(list, index)) == null) ? 0.0f : leftModel.getLeftMarginPercent();
                        int leftMargin = (int) (width * leftMarginPercent / 100.0f);
                        float height = interactQuestionContainerCustomPosition.getHeight();
                        List<QuestionOptionModel> list2 = interactQuestionContainerCustomPosition.optionModels;
                        float topMarginPercent = 0.0f;
                        if (list2 != null) {
                            QuestionOptionModel topModel = (QuestionOptionModel) kotlin.collections.CollectionsKt.getOrNull(list2, index);
                            if (topModel != null) {
                                topMarginPercent = topModel.getTopMarginPercent();
                            }
                        }
                        // The top margin uses the container height the same way, e.g. height 800
                        // and 25 percent gives 200; only the top and left slots get values, the
                        // other two are null.
                        AvatarLoader.updateMargins(view, null, (int) (height * topMarginPercent / 100.0f), leftMargin, null);
                    }
                    index = nextIndex;
                }
                return;
            case 3:
                LandscapeSpeakingVideoActivity landscapeSpeakingVideoActivity = (LandscapeSpeakingVideoActivity) obj;
                Intrinsics.checkNotNullParameter(landscapeSpeakingVideoActivity, "this$0");
                PicbookActivitySpeakingVideoBinding picbookActivitySpeakingVideoBinding = landscapeSpeakingVideoActivity.binding;
                // binding is set after construction; reading it before then throws an
                // uninitialized property error naming binding.
                if (picbookActivitySpeakingVideoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The ActivityAction is queued on the view pager and runs later on the UI thread,
                // while playback resumes right away.
                picbookActivitySpeakingVideoBinding.viewPager.post(new ActivityAction(landscapeSpeakingVideoActivity, 2));
                landscapeSpeakingVideoActivity.playbackController.resume();
                return;
            case 4:
                ViewActions.apply((View) obj);
                return;
            default:
                Intent intent = (Intent) obj;
                // Uses whichever activity ActivityManager2 reports as current; checkNotNull throws
                // if there is none.
                Context context = ActivityManager2.getInstance().getCurrentActivity();
                Intrinsics.checkNotNull(context);
                context.startActivity(intent);
                return;
        }
    }
}
