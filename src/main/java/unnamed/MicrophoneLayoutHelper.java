/*
 * Sizes and places a ConstraintLayout child from a microphone position. Each method clears the
 * percent width, sets a fixed pixel width and sets the right and bottom margins. The existing
 * start margin is passed as the left margin, and the top margin is kept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.android.ai.oral.data.MicrophonePosition;

import org.jetbrains.annotations.NotNull;

public final class MicrophoneLayoutHelper {
    public static final void applyMicrophoneLayout(@NotNull ConstraintLayout.LayoutParams layoutParams, @NotNull MicrophonePosition microphonePosition) {
        Intrinsics.checkNotNullParameter(microphonePosition, "position");
        layoutParams.matchConstraintPercentWidth = 0.0f;
        // Width is 82/158 of the microphone width and the right margin is 9/158 of it, both
        // rounded to pixels; for example, width 158 gives 82 and 9 before conversion. The bottom
        // margin is the microphone bottom.
        layoutParams.width = DensityUtils.roundToPx((microphonePosition.getMicrophoneWidth() * 82) / 158.0f);
        layoutParams.setMargins(layoutParams.getMarginStart(), layoutParams.topMargin, DensityUtils.roundToPx((microphonePosition.getMicrophoneWidth() * 9) / 158.0f), DensityUtils.roundToPx(microphonePosition.getMicrophoneBottom()));
    }

    public static final void applyMicrophoneRightLayout(@NotNull ConstraintLayout.LayoutParams layoutParams, @NotNull MicrophonePosition microphonePosition) {
        Intrinsics.checkNotNullParameter(microphonePosition, "position");
        layoutParams.matchConstraintPercentWidth = 0.0f;
        // Width is 67/158 of the microphone width, so 158 gives 67; the right margin is taken
        // directly from the microphone's right offset instead of a ratio.
        layoutParams.width = DensityUtils.roundToPx(microphonePosition.getMicrophoneWidth() * 67 / 158);
        layoutParams.setMargins(layoutParams.getMarginStart(), layoutParams.topMargin, DensityUtils.roundToPx(microphonePosition.getMicrophoneRight()), DensityUtils.roundToPx(microphonePosition.getMicrophoneBottom()));
    }
}
