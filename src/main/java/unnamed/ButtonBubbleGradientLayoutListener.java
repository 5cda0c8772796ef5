/*
 * Paints a horizontal two-colour gradient onto the dialog's tvButtonBubble text during a global
 * layout pass. The gradient spans the view's measured width, so it can only be built after layout.
 * It is applied only while the captured text view has a non-zero width and its paint has no shader
 * yet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.vallenix.android.bizencyclopedia.databinding.DialogHomeReferralActivityPopBinding;
import com.vallenix.android.encyclopedia.dialog.ReferralActivityPopDialog;

public final class ButtonBubbleGradientLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final ReferralActivityPopDialog dialog;

    public ButtonBubbleGradientLayoutListener(TextView textView, ReferralActivityPopDialog referralActivityPopDialog) {
        this.textView = textView;
        this.dialog = referralActivityPopDialog;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        TextView textView = this.textView;
        // Kotlin null checks on the captured receiver and dialog; either being null throws at this
        // point.
        Intrinsics.checkNotNullParameter(textView, "$this_with");
        ReferralActivityPopDialog referralActivityPopDialog = this.dialog;
        Intrinsics.checkNotNullParameter(referralActivityPopDialog, "this$0");
        if (textView.getWidth() > 0 && textView.getPaint().getShader() == null) {
            DialogHomeReferralActivityPopBinding dialogHomeReferralActivityPopBinding = referralActivityPopDialog.binding;
            if (dialogHomeReferralActivityPopBinding == null) {
                // The dialog's binding must be set before layout fires, or this throws an
                // uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvButtonBubble = dialogHomeReferralActivityPopBinding.tvButtonBubble;
            float width = tvButtonBubble.getWidth();
            // A zero width would make a gradient with equal start and end points, so the method
            // returns and waits for a later layout pass.
            if (width <= 0.0f) {
                return;
            }
            // Runs from x=0 to x=width at constant y, so the colour changes left to right only.
            // For width 200, the first colour sits at x=0 and the second at x=200. CLAMP holds the
            // end colours beyond that range.
            tvButtonBubble.getPaint().setShader(new LinearGradient(0.0f, 0.0f, width, 0.0f, Color.parseColor("#FFDC86"), Color.parseColor("#FFC12A"), Shader.TileMode.CLAMP));
            // Redraws the view so the new shader is used straight away instead of on the next
            // unrelated draw.
            tvButtonBubble.invalidate();
        }
    }
}
