/*
 * Inflates and fills the cover view of a parent live class room. The constructor sizes the header
 * images and the container offset from the screen width once. bindRoom then writes a room's
 * subject artwork, texts, teacher avatar, enter button and status into the same binding, and
 * remembers the room. Callers pass the status text and color resource, while this class decides
 * from the room's start time and the server time whether the status is shown.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.databinding.ParentLiveCoverViewHdBinding;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassLiveClick;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassRoom;
import com.vallenix.android.zebraenglish.util.image.ImageLoader;
import com.zebra.curry.resources.LangUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParentLiveCoverHolder implements ParentCoverView {

    /**
     * Inflated once in the constructor; every getter and bindRoom read their views from it.
     */
    @NotNull
    public final ParentLiveCoverViewHdBinding binding;

    /**
     * The last room bound; null until a bindRoom call gets past its activity check.
     */
    @Nullable
    public ParentsClassRoom room;

    public ParentLiveCoverHolder(@NotNull LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ParentLiveCoverViewHdBinding inflate = ParentLiveCoverViewHdBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        ImageView imageView = inflate.headerBgIv;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Heights scale with screen width: at 1080 px the header is 540, the content image 382
        // (1080 * 0.354 = 382.32, truncated) and the container top margin 324.
        layoutParams.height = ScreenUtils.getScreenWidth("") / 2;
        imageView.setLayoutParams(layoutParams);
        ImageView imageView2 = inflate.headerBgIvContent;
        ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
        layoutParams2.height = (int) (ScreenUtils.getScreenWidth("") * 0.354);
        imageView2.setLayoutParams(layoutParams2);
        ConstraintLayout constraintLayout = inflate.clContainer;
        Intrinsics.checkNotNull(constraintLayout);
        ViewSizeUtils.setTopMargin((int) (ScreenUtils.getScreenWidth("") * 0.3), constraintLayout);
        ConstraintLayout constraintLayout2 = inflate.clContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clContainer");
        ViewLayoutUtils.adjustLayout(constraintLayout2, 24, 0, 0.0f, 6);
    }

    @Override
    @NotNull
    public final ConstraintLayout getRoot() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    @NotNull
    public final ImageView getBackImage() {
        ImageView imageView = this.binding.backImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "backImage");
        return imageView;
    }

    /**
     * This layout has no optional view, so callers always get null.
     */
    @Override
    @Nullable
    public final View getOptionalView() {
        return null;
    }

    @Override
    @NotNull
    public final TextView getEnterButton() {
        TextView textView = this.binding.enterText;
        Intrinsics.checkNotNullExpressionValue(textView, "enterText");
        return textView;
    }

    @Override
    public final void bindRoom(@Nullable FragmentActivity fragmentActivity, @NotNull ParentsClassRoom room, boolean enabled, @NotNull String statusText, int statusColorRes) {
        Intrinsics.checkNotNullParameter(room, "mParentLiveRoom");
        // Skips binding entirely when there is no live activity, leaving the views and the room
        // field as they were.
        if (fragmentActivity == null || fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
            return;
        }
        ParentLiveCoverViewHdBinding parentLiveCoverViewHdBinding = this.binding;
        ImageView imageView = parentLiveCoverViewHdBinding.headerBgIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "headerBgIv");
        // Subjects 1, 2 and 3 each get their own header art, and the group 4, 5, 7, 8 shares one;
        // any other subject keeps whatever image the view already shows.
        int subject = room.getSubject();
        if (subject == 1) {
            imageView.setImageResource(R.drawable.oral_course_detail_hd_top_eng);
        } else if (subject == 2) {
            imageView.setImageResource(R.drawable.oral_course_detail_hd_top_math);
        } else if (subject == 3) {
            imageView.setImageResource(R.drawable.oral_course_detail_hd_top_ch);
        } else if (subject == 4 || subject == 5 || subject == 7 || subject == 8) {
            imageView.setImageResource(R.drawable.oral_course_detail_hd_top_art);
        }
        TextView textView = parentLiveCoverViewHdBinding.enterText;
        Intrinsics.checkNotNullExpressionValue(textView, "enterText");
        // Visibility 0 is VISIBLE and 8 is GONE: the enter button appears only when the room has a
        // live click, and it then shows that click's text.
        textView.setVisibility(room.getLiveClick() != null ? 0 : 8);
        ParentsClassLiveClick liveClick = room.getLiveClick();
        parentLiveCoverViewHdBinding.enterText.setText(liveClick != null ? liveClick.getClickText() : null);
        // The enabled flag only picks the green or gray background here; this method does not
        // change whether the button can be clicked.
        parentLiveCoverViewHdBinding.enterText.setBackgroundResource(enabled ? R.drawable.shape_oral_course_detail_hd_green_button_bg : R.drawable.shape_oral_course_detail_hd_gray_button_bg);
        this.room = room;
        // Null titles, times, teacher names and content are shown as empty strings.
        parentLiveCoverViewHdBinding.titleTv.setText(room.getTitle() != null ? room.getTitle() : "");
        parentLiveCoverViewHdBinding.timeTv.setText(room.getTimeDesc() == null ? "" : room.getTimeDesc());
        parentLiveCoverViewHdBinding.teacherNameTv.setText(room.getTeacherName() == null ? "" : room.getTeacherName());
        ImageView imageView2 = parentLiveCoverViewHdBinding.avatarIv;
        String teacherImageUrl = room.getTeacherImageUrl();
        int defaultAvatar = R.drawable.ape_icon_default_avatar;
        Intrinsics.checkNotNull(imageView2);
        ImageLoader.loadImage(imageView2, teacherImageUrl, defaultAvatar, true, 0);
        parentLiveCoverViewHdBinding.descTitleTv.setText(LangUtils.getString(R.string.live_one_to_all_detail));
        parentLiveCoverViewHdBinding.descTv.setText(room.getContent() != null ? room.getContent() : "");
        // Room biz types 22, 23 and 62 keep the subject header and add a subject overlay in the
        // content image. Every other type replaces the header with the generic cover and hides the
        // content image with 4 (INVISIBLE), which keeps its space in the layout.
        if (room.getRoomBizType() == 22 || room.getRoomBizType() == 23 || room.getRoomBizType() == 62) {
            ImageView imageView3 = parentLiveCoverViewHdBinding.headerBgIvContent;
            Intrinsics.checkNotNullExpressionValue(imageView3, "headerBgIvContent");
            int subject2 = room.getSubject();
            // Same subject grouping as the header art above; unmatched subjects leave the overlay
            // unchanged.
            if (subject2 == 1) {
                imageView3.setImageResource(R.drawable.parent_course_top_eng_bg);
            } else if (subject2 == 2) {
                imageView3.setImageResource(R.drawable.parent_course_top_math_bg);
            } else if (subject2 == 3) {
                imageView3.setImageResource(R.drawable.parent_course_top_ch_bg);
            } else if (subject2 == 4 || subject2 == 5 || subject2 == 7 || subject2 == 8) {
                imageView3.setImageResource(R.drawable.parent_course_top_art_bg);
            }
        } else {
            parentLiveCoverViewHdBinding.headerBgIv.setImageResource(R.drawable.livecast_parent_room_cover_header);
            parentLiveCoverViewHdBinding.headerBgIvContent.setVisibility(4);
        }
        // Times are in milliseconds: with the start 240000 ahead of server time the status shows,
        // and at 300000 ahead it is hidden. A start already past gives a negative difference, so
        // the status also shows.
        ParentsClassRoom parentsClassRoom = this.room;
        if (parentsClassRoom != null) {
            TextView textView2 = parentLiveCoverViewHdBinding.statusTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "statusTv");
            // Show the status only within five minutes before the start time
            textView2.setVisibility(parentsClassRoom.getStartTime() - NetworkStore.getInstance().getServerTime() >= 300000L ? 8 : 0);
            parentLiveCoverViewHdBinding.statusTv.setText(statusText);
        }
        TextView textView3 = parentLiveCoverViewHdBinding.statusTv;
        Intrinsics.checkNotNullExpressionValue(textView3, "statusTv");
        Context context = textView3.getContext();
        // The text color is applied only if a context and its resources are available; otherwise
        // the previous color stays.
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        parentLiveCoverViewHdBinding.statusTv.setTextColor(resources.getColor(statusColorRes));
    }
}
