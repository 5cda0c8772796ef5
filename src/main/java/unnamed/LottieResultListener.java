/*
 * Receives a loaded LottieComposition and plays it once on the renewal dialog's background
 * animation view, first installing an image asset delegate for assetPath when one is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.vallenix.android.bizencyclopedia.databinding.DialogCourseRenewalBinding;
import com.vallenix.android.encyclopedia.dialog.CourseRenewalDialog;

public final class LottieResultListener implements zw4 {
    public final CourseRenewalDialog dialog;
    public final String assetPath;

    public LottieResultListener(CourseRenewalDialog courseRenewalDialog, String str) {
        this.dialog = courseRenewalDialog;
        this.assetPath = str;
    }

    @Override
    public final void onResult(Object obj) {
        LottieComposition lottieComposition = (LottieComposition) obj;
        CourseRenewalDialog courseRenewalDialog = this.dialog;
        Intrinsics.checkNotNullParameter(courseRenewalDialog, "this$0");
        DialogCourseRenewalBinding dialogCourseRenewalBinding = courseRenewalDialog.binding;
        // The dialog's binding must be set before the composition arrives, or this throws
        // UninitializedPropertyAccessException.
        if (dialogCourseRenewalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView lottieAnimationView = dialogCourseRenewalBinding.lavBackground;
        String str = this.assetPath;
        // With a null assetPath the view keeps whatever image asset delegate it already had.
        if (str != null) {
            lottieAnimationView.setImageAssetDelegate(new RenewalImageAssetDelegate(courseRenewalDialog, str));
        }
        lottieAnimationView.c();
        // The delegate goes in before the composition is set, and a repeat count of 0 plays the
        // animation once without repeating.
        lottieAnimationView.setComposition(lottieComposition);
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.playAnimation();
    }
}
