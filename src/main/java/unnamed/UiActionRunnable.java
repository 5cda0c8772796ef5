/*
 * Bundles seven posted UI actions into one Runnable. The constructor stores a target and a type
 * code, and run casts the target to the class that code expects and performs a short task on it.
 * The tasks are mostly focus, keyboard and animation work for quiz, evaluation, sale and
 * video-result screens. Codes 0 to 6 each have a case, and any other code falls to the
 * video-result case. A target of the wrong class fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.vallenix.android.zebraenglish.bizevaluate.databinding.EvaluateInputLayoutBinding;
import com.vallenix.android.zebraenglish.bizevaluate.view.EvaluateInputView;
import com.vallenix.android.zebraenglish.episode.activity.NewQuizReportActivity;
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2;
import com.vallenix.android.zebraenglish.fragment.BaseQuizFragment;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoResultActivity;
import com.vallenix.android.zebraenglish.moment.databinding.ActivityZebraVideoResuletBinding;
import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragment;

import java.util.concurrent.Future;

import dormera.quiz.remark2.Remark2Data;
import dormera.quiz.remark2.Remark2Holder;

import galrinia.eng.choosepic.LandscapeReadDialogChoosePicFragment;

public final class UiActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public UiActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            AnimationDrawable drawable;
            switch (this.type) {
                // Focus is requested only when both the binding and its input view exist;
                // otherwise nothing happens.
                case 0:
                    EvaluateInputView evaluateInputView = (EvaluateInputView) this.target;
                    Intrinsics.checkNotNullParameter((EvaluateInputView) evaluateInputView, "this$0");
                    EvaluateInputLayoutBinding evaluateInputLayoutBinding = evaluateInputView.binding;
                    if (evaluateInputLayoutBinding != null) {
                        View evaluateEditInput = evaluateInputLayoutBinding.evaluateEditInput;
                        if (evaluateEditInput != null) {
                            evaluateEditInput.requestFocus();
                        }
                    }
                    return;
                case 1:
                    DelegatedProperty<Object>[] delegatedProperties = HomeSaleFragment.delegatedProperties;
                    HomeSaleFragment homeSaleFragment = (HomeSaleFragment) this.target;
                    Intrinsics.checkNotNullParameter((HomeSaleFragment) homeSaleFragment, "this$0");
                    // Nothing runs once the fragment counts as inactive.
                    if (!RouterLogger.isFragmentInactive(homeSaleFragment)) {
                        Drawable[] compoundDrawables = homeSaleFragment.getBinding().loadingView.getCompoundDrawables();
                        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "getCompoundDrawables(...)");
                        // getCompoundDrawables returns left, top, right and bottom, so this takes
                        // the left drawable; if it is null or not an AnimationDrawable, the
                        // instanceof check fails and no animation starts.
                        Object firstDrawable = kotlin.collections.ArraysKt.firstOrNull(compoundDrawables);
                        if (firstDrawable instanceof AnimationDrawable) {
                            drawable = (AnimationDrawable) firstDrawable;
                        } else {
                            drawable = null;
                        }
                        if (drawable != null) {
                            drawable.start();
                            return;
                        }
                        return;
                    }
                    return;
                case 2:
                    EditText editText = (EditText) this.target;
                    Intrinsics.checkNotNullParameter((EditText) editText, "$editText");
                    // Flag 0 asks for the keyboard with no extra hints; if the service is missing,
                    // the keyboard is simply not shown.
                    InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(editText, 0);
                        return;
                    }
                    return;
                case 3:
                    LandscapeReadDialogChoosePicFragment.runPostedAction((LandscapeReadDialogChoosePicFragment) this.target);
                    return;
                case 4:
                    int reportLaunchCount = NewQuizReportActivity.launchCount;
                    NewQuizReportActivity newQuizReportActivity = (NewQuizReportActivity) this.target;
                    Intrinsics.checkNotNullParameter((NewQuizReportActivity) newQuizReportActivity, "this$0");
                    // Without remark data, the preloader receives null instead of a jump url.
                    String str = null;
                    Remark2Data remark2Data = Remark2Holder.remarkData;
                    if (remark2Data != null) {
                        str = remark2Data.getH5JumpUrl();
                    }
                    newQuizReportActivity.webAppPreloader.preloadWebApp(str);
                    return;
                case 5:
                    Future future = (CacheFuture) this.target;
                    Intrinsics.checkNotNullParameter(future, "$cacheFuture");
                    // A cancelled future is not waited on, because get would throw
                    // CancellationException; otherwise get blocks this thread until the cached
                    // work finishes, and any ExecutionException leaves through the catch below.
                    if (!future.isCancelled()) {
                        future.get();
                        return;
                    }
                    return;
                case 6:
                    int quizLaunchCount = QuizActivity2.launchCount;
                    QuizActivity2 quizActivity2 = (QuizActivity2) this.target;
                    Intrinsics.checkNotNullParameter((QuizActivity2) quizActivity2, "this$0");
                    BaseQuizFragment quizFragment = quizActivity2.quizFragment;
                    // The field is read again before onExit, so if onPrepareExit clears
                    // quizFragment, the exit step is skipped.
                    if (quizFragment != null) {
                        quizFragment.onPrepareExit();
                    }
                    BaseQuizFragment quizFragment2 = quizActivity2.quizFragment;
                    if (quizFragment2 != null) {
                        quizFragment2.onExit();
                        return;
                    }
                    return;
                default:
                    ZebraVideoResultActivity zebraVideoResultActivity = (ZebraVideoResultActivity) this.target;
                    Intrinsics.checkNotNullParameter((ZebraVideoResultActivity) zebraVideoResultActivity, "this$0");
                    // binding is re-read before each use; if it is null, the standard
                    // uninitialized-property exception naming binding is thrown.
                    ActivityZebraVideoResuletBinding activityZebraVideoResuletBinding = zebraVideoResultActivity.binding;
                    if (activityZebraVideoResuletBinding != null) {
                        activityZebraVideoResuletBinding.publishEditText.clearFocus();
                        ActivityZebraVideoResuletBinding activityZebraVideoResuletBinding2 = zebraVideoResultActivity.binding;
                        if (activityZebraVideoResuletBinding2 != null) {
                            activityZebraVideoResuletBinding2.publishEditText.performClick();
                            ActivityZebraVideoResuletBinding activityZebraVideoResuletBinding3 = zebraVideoResultActivity.binding;
                            if (activityZebraVideoResuletBinding3 != null) {
                                // Focus is cleared and a click is simulated first; the follow-up
                                // is then posted so it runs on a later pass of the view's queue,
                                // after the click has been handled.
                                activityZebraVideoResuletBinding3.publishEditText.post(new PostedTaskRunnable(zebraVideoResultActivity, 3));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            }
        } catch (Throwable thrown) {
            // The same Throwable comes out, not a wrapper, so callers and crash reports see the
            // original type and message.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get) without declaring them on run().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
