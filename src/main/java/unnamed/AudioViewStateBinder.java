/*
 * Renders an AudioViewState onto two optional views, a PlayAudioView button and a Lottie loading
 * animation, by switching on the state's ordinal. Either view may be null, and each step skips a
 * view that is null. In ordinals 0, 2 and 3 the button shows and the animation is hidden and
 * cancelled. In ordinal 1 the button is hidden and the animation loops.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioView;
import com.yuanfudao.lottie.LottieAnimationView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.chineseessay.usecases.AudioViewState;

public final class AudioViewStateBinder implements AudioStateView {
    @Nullable
    public final LottieAnimationView loadingAnimation;
    @Nullable
    public final PlayAudioView playButton;

    public AudioViewStateBinder(@Nullable PlayAudioView playAudioView, @Nullable LottieAnimationView lottieAnimationView) {
        this.playButton = playAudioView;
        this.loadingAnimation = lottieAnimationView;
    }

    // Shows either the play button or the loading animation, depending on the audio state.
    @Override
    public final void render(@NotNull AudioViewState audioViewState) {
        Intrinsics.checkNotNullParameter(audioViewState, "state");
        PlayAudioView playAudioView = this.playButton;
        LottieAnimationView lottieAnimationView = this.loadingAnimation;
        // The cases depend on the enum's declaration order, so reordering AudioViewState constants
        // changes which branch runs; an ordinal without a case leaves both views untouched.
        switch (audioViewState.ordinal()) {
            // Ordinal 0: the button is enabled with the normal trumpet icon and its play animation
            // stopped.
            case 0:
                if (playAudioView != null) {
                    playAudioView.setEnabled(true);
                    playAudioView.setInactiveResourceId(DrawableIds.chinese_episode_trumpet_3);
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also takes no layout
                    // space.
                    playAudioView.setVisibility(0);
                    playAudioView.stopPlayAnimation();
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(8);
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    return;
                }
                return;
            // Ordinal 2 is the same as ordinal 0 except that the button's play animation is
            // started.
            case 2:
                if (playAudioView != null) {
                    playAudioView.setEnabled(true);
                    playAudioView.setInactiveResourceId(DrawableIds.chinese_episode_trumpet_3);
                    playAudioView.setVisibility(0);
                    playAudioView.startPlayAnimation();
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(8);
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    return;
                }
                return;
            // Ordinal 1 hides the button, resets its icon and animation, and shows the loading
            // animation in its place.
            case 1:
                if (playAudioView != null) {
                    playAudioView.setVisibility(8);
                    playAudioView.setInactiveResourceId(DrawableIds.chinese_episode_trumpet_3);
                    playAudioView.stopPlayAnimation();
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(0);
                }
                if (lottieAnimationView != null) {
                    // A repeat count of -1 is Lottie's infinite repeat, so the loading animation
                    // runs until a later render cancels it.
                    lottieAnimationView.setRepeatCount(-1);
                    lottieAnimationView.playAnimation();
                    return;
                }
                return;
            // Ordinal 3 keeps the button visible but disabled, with the gray trumpet icon.
            case 3:
                if (playAudioView != null) {
                    playAudioView.setEnabled(false);
                    playAudioView.setInactiveResourceId(DrawableIds.chinese_episode_trumpet_gray);
                    playAudioView.setVisibility(0);
                    playAudioView.stopPlayAnimation();
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(8);
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
