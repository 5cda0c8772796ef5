/*
 * Runs one of several posted UI actions, chosen by taskId, against a target object cast to the
 * type that action expects. Ids 0, 1, 3 and 4 hand the target to static methods. Id 2 centres the
 * essay text vertically inside its scroll view when the text is shorter than the view, id 5 starts
 * writing the user's voice for the sing activity, and any other id closes an image reader proxy.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import java.util.concurrent.ScheduledFuture;

import dormera.interactStory.InteractQuestionContainer;
import dormera.music.hising.MusicHiSingActivity;
import dormera.music.hising.MusicHiSingBaseActivity;
import dormera.music.hising.recognize.MusicHiSongRecognizeManager;
import dormera.quiz.ChineseQuizReportActivity;

import zchnquestion.databinding.FragmentChnEssayReadTextSelectionBinding;

import galrinia.chn.ChnEssayReadTextSelectionFragment;

public final class UiTaskRunnable2 implements Runnable {

    /**
     * Ids 0 to 5 have their own branch; any other value, including negatives, takes the default
     * branch.
     */
    public final int taskId;
    public final Object target;

    public UiTaskRunnable2(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        final Object target = this.target;
        // taskId and target must agree; a mismatched pair fails with ClassCastException when the
        // branch casts the target.
        switch (taskId) {
            case 0: {
                BufferedAudioStream.b((BufferedAudioStream) target);
                break;
            }

            case 1: {
                ChineseQuizReportActivity.handlePostedTask((ChineseQuizReportActivity) target);
                break;
            }
            case 2: {
                final ChnEssayReadTextSelectionFragment fragment = (ChnEssayReadTextSelectionFragment) target;
                FragmentChnEssayReadTextSelectionBinding fragmentViewBinding = fragment.binding;
                // Each null check ends the task without a change, so the padding is adjusted only
                // when the binding, scroll view and text container all exist.
                if (fragmentViewBinding != null) {
                    View articleScrollView = fragmentViewBinding.articleScrollView;
                    if (articleScrollView != null) {
                        LinearLayout linearLayout = fragmentViewBinding.articleText;
                        if (linearLayout != null) {
                            // 1. 获取子View的数量（即文本行数）
                            int childCount = linearLayout.getChildCount();

                            // 2. 准备一个变量来累加总高度
                            int totalTextHeight = 0;

                            // 3. 遍历所有子View（文本行）并累加它们的高度
                            for (int i = 0; i < childCount; i++) {
                                // The width is set exactly to the container's width and the height
                                // left unspecified, so each line reports its full wrapped height
                                // rather than its current laid-out size.
                                View child = linearLayout.getChildAt(i);
                                // 测量子View的宽高以获取其真实高度
                                child.measure(
                                        // 给定宽度为父容器的宽度
                                        View.MeasureSpec.makeMeasureSpec(linearLayout.getWidth(), View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                // 累加每个子View的高度
                                totalTextHeight += child.getMeasuredHeight();
                            }

                            // 获取滚动容器的可视高度
                            int scrollViewHeight = articleScrollView.getHeight();

                            float padding = 0;
                            // Both paddings come from 0 dp and are used only when the text fills
                            // or overflows the scroll view.
                            int topPadding = DensityUtils.dpToPx(padding);
                            int bottomPadding = DensityUtils.dpToPx(padding);

                            // 4. 使用计算出的 totalTextHeight 进行判断
                            if (totalTextHeight < scrollViewHeight) {
                                // 计算上下需要填充的内边距以实现垂直居中
                                int verticalPadding = (scrollViewHeight - totalTextHeight) / 2;
                                // Example: a 1000 px scroll view with 600 px of text gets 200 px
                                // above and below; integer division rounds odd gaps down.
                                linearLayout.setPadding(linearLayout.getPaddingLeft(), verticalPadding, linearLayout.getPaddingRight(), verticalPadding);
                            } else {
                                // Text as tall as the view or taller gets the 0-dp padding, so it
                                // starts at the top and scrolls.
                                linearLayout.setPadding(linearLayout.getPaddingLeft(), topPadding, linearLayout.getPaddingRight(), bottomPadding);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                Futures.b((ScheduledFuture) target);
                break;
            }
            case 4: {
                InteractQuestionContainer.handlePostedLayout((FrameLayout) target);
                break;
            }
            case 5: {
                // The target must be a MusicHiSingActivity; its manager and output are read
                // through the base activity type.
                MusicHiSingBaseActivity musicHiSingBaseActivity = (MusicHiSingActivity) target;
                int i = MusicHiSingActivity.STATIC_MARKER;
                MusicHiSongRecognizeManager musicHiSongRecognizeManager = musicHiSingBaseActivity.recognizeManager;
                if (musicHiSongRecognizeManager != null) {
                    // Passes the activity's userVoiceOutput to the manager; with no manager the
                    // task does nothing.
                    musicHiSongRecognizeManager.startWritingUserVoice(musicHiSingBaseActivity.userVoiceOutput);
                    return;
                }
                return;
            }
            // Catches every id not handled above, so a wrong id with some other target fails here
            // on the cast.
            default: {
                ((SafeCloseImageReaderProxy) target).safeClose();
            }
        }
    }
}
