/*
 * Inflates the HD cover layout for a parent live class room and fills it from a room object. The
 * constructor sizes several views as fractions of screen width and rounds one container's corners.
 * bindRoom then sets the enter button, title, time, teacher, avatar, description, intro image and
 * start status, but only while the given activity is alive. The last room bound is kept in
 * currentRoom, which the status step reads back.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.databinding.LivecastFragmentCoverInteractiveLiveHdBinding;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassLiveClick;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassRoom;
import com.vallenix.android.zebraenglish.util.image.ImageLoader;
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader;
import com.zebra.curry.resources.LangUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParentsRoomCoverView implements LiveCoverPanel {

    @NotNull
    public final LivecastFragmentCoverInteractiveLiveHdBinding binding;
    @Nullable
    public ParentsClassRoom currentRoom;

    public ParentsRoomCoverView(@NotNull LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LivecastFragmentCoverInteractiveLiveHdBinding livecastFragmentCoverInteractiveLiveHdBinding0 = LivecastFragmentCoverInteractiveLiveHdBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(livecastFragmentCoverInteractiveLiveHdBinding0, "inflate(...)");
        this.binding = livecastFragmentCoverInteractiveLiveHdBinding0;
        View c1C0 = this.binding.c1C0;
        Intrinsics.checkNotNullExpressionValue(c1C0, "c1C0");
        // Widths scale with screen width; e.g. at 1000 px this view gets 300, the header
        // background 500 and the header container 354.
        AvatarLoader.setWidth(((int)(0.3f * ScreenUtils.getWidth(""))), c1C0);
        ImageView headerBgIv = this.binding.headerBgIv;
        Intrinsics.checkNotNullExpressionValue(headerBgIv, "headerBgIv");
        AvatarLoader.setWidth(((int)(0.5f * ScreenUtils.getWidth(""))), headerBgIv);
        ConstraintLayout imageHeaderContainer = this.binding.imageHeaderContainer;
        Intrinsics.checkNotNullExpressionValue(imageHeaderContainer, "imageHeaderContainer");
        AvatarLoader.setWidth(((int)(0.354f * ScreenUtils.getWidth(""))), imageHeaderContainer);
        ConstraintLayout c1C1 = this.binding.c1C1;
        Intrinsics.checkNotNullExpressionValue(c1C1, "c1C1");
        ViewLayoutUtils.roundCorners(c1C1, 24, 0, 0.0f, 6);
        TextView enterText = this.binding.enterText;
        Intrinsics.checkNotNullExpressionValue(enterText, "enterText");
        // Enter text height is 5% of screen width, computed in double and truncated; e.g. 1080 px
        // gives 54.
        AvatarLoader.setHeight(((int)(ScreenUtils.getWidth("") * 0.05)), enterText);
    }

    @Override  // unnamed.LiveCoverPanel
    public final void bindRoom(@Nullable FragmentActivity fragmentActivity0, @NotNull ParentsClassRoom parentsClassRoom0, boolean z, @NotNull String status, int textColor) {
        Intrinsics.checkNotNullParameter(parentsClassRoom0, "mParentLiveRoom");
        String s10 = "";
        // A null, finishing or destroyed activity skips the whole bind, leaving the views and
        // currentRoom as they were.
        if(fragmentActivity0 != null && (!fragmentActivity0.isFinishing()) && (!fragmentActivity0.isDestroyed())) {
            TextView textView0 = this.binding.enterText;
            Intrinsics.checkNotNullExpressionValue(textView0, "enterText");
            ParentsClassLiveClick parentsClassLiveClick0 = parentsClassRoom0.getLiveClick();
            // The enter button is hidden when the room has no live click and shown otherwise; in
            // the hidden case its text is set to null.
            textView0.setVisibility(parentsClassLiveClick0 == null ? 8 : 0);
            TextView textView1 = this.binding.enterText;
            ParentsClassLiveClick parentsClassLiveClick1 = parentsClassRoom0.getLiveClick();
            textView1.setText(parentsClassLiveClick1 == null ? null : parentsClassLiveClick1.getClickText());
            TextView textView2 = this.binding.enterText;
            // The z flag alone picks the green or gray background, whatever the click data says.
            textView2.setBackgroundResource(z ? DrawableResources2.shape_oral_course_detail_hd_green_button_bg : DrawableResources2.shape_oral_course_detail_hd_gray_button_bg);
            this.currentRoom = parentsClassRoom0;
            // A null title, time, teacher name or content shows as empty text instead.
            this.binding.titleTv.setText(parentsClassRoom0.getTitle() == null ? s10 : parentsClassRoom0.getTitle());
            TextView textView3 = this.binding.timeTv;
            String s11 = parentsClassRoom0.getTimeDesc();
            if(s11 == null) {
                s11 = s10;
            }
            textView3.setText(s11);
            TextView textView4 = this.binding.teacherNameTv;
            String s12 = parentsClassRoom0.getTeacherName();
            if(s12 == null) {
                s12 = s10;
            }
            textView4.setText(s12);
            ImageView imageView0 = this.binding.avatarIv;
            String s13 = parentsClassRoom0.getTeacherImageUrl();
            Intrinsics.checkNotNull(imageView0);
            // The avatar uses the default avatar drawable as its fallback; the teacher image URL
            // is passed as it is.
            ImageLoader.load(imageView0, s13, DrawableResources2.ape_icon_default_avatar, true, 0);
            this.binding.descTitleTv.setText(LangUtils.getString(StringResources.live_one_to_all_detail));
            this.binding.descTv.setText(parentsClassRoom0.getContent() == null ? s10 : parentsClassRoom0.getContent());
            ImageView imageView1 = this.binding.headerBgIvContent;
            Intrinsics.checkNotNullExpressionValue(imageView1, "headerBgIvContent");
            AvatarLoader.loadImage(imageView1, parentsClassRoom0.getIntroductionImageUrl(), null, 0, false, 15, 12);
            // currentRoom was set to the non-null room a few lines above, so this block runs on
            // every bind that gets this far.
            ParentsClassRoom parentsClassRoom1 = this.currentRoom;
            if(parentsClassRoom1 != null) {
                // Example: start 1,000,000 ms and now 760,000 give a gap of 240,000, below
                // 300,000, so the status shows; a start already past gives a negative gap and also
                // shows.
                TextView textView5 = this.binding.statusTv;
                Intrinsics.checkNotNullExpressionValue(textView5, "statusTv");
                // Status is shown only within five minutes of the start time.
                textView5.setVisibility(parentsClassRoom1.getStartTime() - NetworkStore.getInstance().getCurrentTime() >= 300000L ? 8 : 0);
                // The status text is set whether or not the view is hidden.
                this.binding.statusTv.setText(status);
            }
            TextView textView6 = this.binding.statusTv;
            Intrinsics.checkNotNullExpressionValue(textView6, "statusTv");
            Context context0 = textView6.getContext();
            // The textColor resource ID is resolved through the view's context; the color is
            // skipped if the context or resources are null.
            if(context0 != null) {
                Resources resources0 = context0.getResources();
                if(resources0 != null) {
                    textView6.setTextColor(resources0.getColor(textColor));
                }
            }
        }
    }

    @Override  // unnamed.LiveCoverPanel
    public final TextView getEnterText() {
        // Returns the same enter button view that bindRoom fills, so callers work on the bound
        // instance.
        TextView textView0 = this.binding.enterText;
        Intrinsics.checkNotNullExpressionValue(textView0, "enterText");
        return textView0;
    }

    @Override  // unnamed.LiveCoverPanel
    public final ConstraintLayout getRoot() {
        ConstraintLayout constraintLayout0 = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout0, "getRoot(...)");
        return constraintLayout0;
    }
}
