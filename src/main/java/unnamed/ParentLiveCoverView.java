/*
 * Inflates the parent live cover layout once and fills it from a ParentsClassRoom each time
 * showLiveCover is called. The room's click action decides whether the enter button is shown. The
 * shadow and container follow the button's visibility, and the detail view's bottom padding
 * depends on it too. The getters expose the binding's views, and getRoot returns the layout root
 * for the host to attach.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.zebraenglish.databinding.LivecastFragmentCoverParentBinding;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassLiveClick;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassRoom;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ParentLiveCoverView implements ParentCoverView {
    @NotNull
    public final LivecastFragmentCoverParentBinding binding;

    public ParentLiveCoverView(@NotNull LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LivecastFragmentCoverParentBinding bindingInflate = LivecastFragmentCoverParentBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(...)");
        this.binding = bindingInflate;
    }

    @Override
    public void showLiveCover(@Nullable FragmentActivity activity, @NotNull ParentsClassRoom mParentLiveRoom, boolean isGreen, @NotNull String statusDesc, int statusDescColorRes) {
        Intrinsics.checkNotNullParameter(mParentLiveRoom, "mParentLiveRoom");
        // Nothing is updated when there is no activity or when it is finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View enterText = this.binding.enterText;
        Intrinsics.checkNotNullExpressionValue(enterText, "enterText");
        // 0 is View.VISIBLE and 8 is View.GONE, so the enter text shows only when the room has a
        // click action.
        enterText.setVisibility(mParentLiveRoom.getLiveClick() != null ? 0 : 8);

        View bottomShadow = this.binding.bottomShadow;
        Intrinsics.checkNotNullExpressionValue(bottomShadow, "bottomShadow");
        // This reads the enter text's visibility that was just set, so it must come after that
        // step; the shadow and the container both follow that visibility.
        bottomShadow.setVisibility(getEnterText().getVisibility() == 0 ? 0 : 8);

        View enterTextContainer = this.binding.enterTextContainer;
        Intrinsics.checkNotNullExpressionValue(enterTextContainer, "enterTextContainer");
        enterTextContainer.setVisibility(getEnterText().getVisibility() == 0 ? 0 : 8);

        ParentsClassLiveClick liveClick = mParentLiveRoom.getLiveClick();
        // With no click action the text is set to null; the view is already gone in that case.
        this.binding.enterText.setText(liveClick != null ? liveClick.getClickText() : null);
        // The background is chosen by isGreen alone and is set even when the enter text is hidden.
        getEnterText().setBackgroundResource(isGreen ? R.drawable.enter_shape_bg_green_btn : R.drawable.enter_shape_bg_grey_btn);
        // Bottom padding is 107 dp when the enter text is visible and 40 dp when it is gone,
        // converted to pixels by DensityUtils.dpToPx.
        this.binding.parentRoomDetailView.setPadding(0, 0, 0, DensityUtils.dpToPx(getEnterText().getVisibility() == 0 ? 107 : 40));
        this.binding.parentRoomDetailView.setParentRoom(mParentLiveRoom);
        this.binding.parentRoomDetailView.setStatusDesc(statusDesc);
        this.binding.parentRoomDetailView.setStatusDescColorRes(statusDescColorRes);
    }

    @Override
    @NotNull
    public TextView getEnterText() {
        TextView enterText = this.binding.enterText;
        Intrinsics.checkNotNullExpressionValue(enterText, "enterText");
        return enterText;
    }

    @Override
    @NotNull
    public ImageView getBackImage() {
        ImageView backImage = this.binding.backImage;
        Intrinsics.checkNotNullExpressionValue(backImage, "backImage");
        return backImage;
    }

    @Override
    @NotNull
    public View getAddCalendarView() {
        // Comes from the detail view, not from this binding's own fields.
        return this.binding.parentRoomDetailView.getAddCalendarView();
    }

    @Override
    @NotNull
    public final ConstraintLayout getRoot() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
