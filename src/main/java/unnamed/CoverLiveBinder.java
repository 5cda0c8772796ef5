/*
 * Inflates the interactive-live cover layout and fills it from a parent class room. The enter
 * button shows only when the room has click info, and the shadow, the button container and the
 * detail view's bottom padding all follow that button's visibility. bindRoom does nothing while
 * the activity is null, finishing or destroyed, so it is safe to call late. getEnterText and
 * getRoot expose views from the same binding so callers can attach listeners or add the cover to a
 * parent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.zebraenglish.databinding.LivecastFragmentCoverInteractiveLiveBinding;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassLiveClick;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassRoom;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoverLiveBinder implements LiveCoverView {

    @NotNull
    public final LivecastFragmentCoverInteractiveLiveBinding binding;

    /**
     * Inflation happens once, here; every method works on this one final binding.
     */
    public CoverLiveBinder(@NotNull LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LivecastFragmentCoverInteractiveLiveBinding inflate = LivecastFragmentCoverInteractiveLiveBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }

    @Override
    public final void bindRoom(@Nullable FragmentActivity activity, @NotNull ParentsClassRoom mParentLiveRoom, boolean isWechatVersion, @NotNull String statusDesc, int statusColorRes) {
        Intrinsics.checkNotNullParameter(mParentLiveRoom, "mParentLiveRoom");
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            TextView textView = this.binding.enterText;
            ParentsClassLiveClick liveClick = mParentLiveRoom.getLiveClick();
            // 0 is VISIBLE and 8 is GONE. The nested ternary makes the button visible only when
            // getLiveClick() is non-null.
            textView.setVisibility((liveClick == null ? 0 : 1) != 0 ? 0 : 8);
            // The shadow and container copy the button's visibility, so enterText must be set
            // before these two lines.
            this.binding.bottomShadow.setVisibility(this.binding.enterText.getVisibility() == 0 ? 0 : 8);
            this.binding.enterTextContainer.setVisibility(this.binding.enterText.getVisibility() == 0 ? 0 : 8);
            TextView textView2 = this.binding.enterText;
            ParentsClassLiveClick clickInfo = mParentLiveRoom.getLiveClick();
            // The text is null when there is no click info, which matches the hidden button.
            textView2.setText(clickInfo != null ? clickInfo.getClickText() : null);
            // The green background is used in the WeChat version and the grey one otherwise.
            this.binding.enterText.setBackgroundResource(isWechatVersion ? DrawableResources2.enter_shape_bg_green_btn : DrawableResources2.enter_shape_bg_grey_btn);
            // The bottom padding leaves room for the button: 107 dp when it shows and 40 dp when
            // it is gone, converted to pixels.
            this.binding.parentRoomDetailView.setPadding(0, 0, 0, DensityUtils.dpToPx(this.binding.enterText.getVisibility() == 0 ? 107 : 40));
            this.binding.parentRoomDetailView.setParentRoom(mParentLiveRoom);
            this.binding.parentRoomDetailView.setStatusDesc(statusDesc);
            this.binding.parentRoomDetailView.setStatusDescColorRes(statusColorRes);
        }
    }

    @Override
    @NotNull
    public final TextView getEnterText() {
        TextView textView = this.binding.enterText;
        Intrinsics.checkNotNullExpressionValue(textView, "enterText");
        return textView;
    }

    @Override
    @NotNull
    public final ConstraintLayout getRoot() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
