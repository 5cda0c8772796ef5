/*
 * Inflates the interactive-live report layout and fills it from a ParentsLiveReport. It sets the
 * title button's text and style from the report's live-click info and picks the content button's
 * text and background from the expired and evaluated flags. The content button's width is then
 * fixed as a share of its container. A null report leaves every view as inflated.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.vallenix.android.zebraenglish.databinding.LivecastFragmentReportInteractiveLiveBinding;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassLiveClick;
import com.vallenix.android.zebraenglish.util.FontUtils;
import com.yuanfudao.android.common.text.span.CustomTypefaceSpan;
import com.zebra.biz.home.HomeAutoServiceApi;
import com.zebra.curry.resources.LangUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zparentlive.ParentsLiveReport;
import zparentlive.view.InteractiveLiveReportView;

public final class ReportInteractiveLiveHolder implements ParentsLiveReportView {
    @NotNull
    public final LivecastFragmentReportInteractiveLiveBinding binding;

    public ReportInteractiveLiveHolder(@NotNull LayoutInflater inflater) {
        LivecastFragmentReportInteractiveLiveBinding inflate = LivecastFragmentReportInteractiveLiveBinding.inflate(inflater);
        this.binding = inflate;
    }

    @Override
    @NotNull
    public final AppCompatTextView getTitleView() {
        return this.binding.textEnter;
    }

    @Override
    @NotNull
    public final AppCompatTextView getContentView() {
        return this.binding.evaluationTv;
    }

    @Override
    @NotNull
    public final ConstraintLayout getRoot() {
        ConstraintLayout root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void bindReport(@Nullable ParentsLiveReport report) {
        // The full report is handed to the embedded report view before the two buttons are styled.
        if (report != null) {
            InteractiveLiveReportView parentLiveReportView = this.binding.parentLiveReportView;
            parentLiveReportView.setReport(report);
        }
        if (report != null) {
            ParentsClassLiveClick clickInfo = report.getLiveClick();
            // Sets the click text and a green or grey background. The next block replaces that
            // background whenever the report is not null.
            if (clickInfo != null) {
                getTitleView().setText(clickInfo.getClickText());
                getTitleView().setBackgroundResource(clickInfo.getClickable() ? RDrawable.enter_shape_bg_green_btn : RDrawable.enter_shape_bg_grey_btn);
            }
        }
        if (report != null) {
            ParentsClassLiveClick liveClick = report.getLiveClick();
            // The final title style depends on the click info. A clickable item gets a stroked
            // replay background with green text. A missing or non-clickable one gets a grey
            // background with white text.
            if (liveClick != null && liveClick.getClickable()) {
                getTitleView().setBackgroundResource(RDrawable.livecast_report_replay_bg_stroke);
                Context context = this.binding.getRoot().getContext();
                if (context != null) {
                    getTitleView().setTextColor(ContextCompat.getColor(context, RColor.global_green6));
                }
            } else {
                getTitleView().setBackgroundResource(RDrawable.enter_shape_bg_grey_btn);
                Context context2 = this.binding.getRoot().getContext();
                if (context2 != null) {
                    getTitleView().setTextColor(ContextCompat.getColor(context2, RColor.global_white));
                }
            }
        }
        if (report != null) {
            // setVisibility(0) makes the button visible. A grey background marks an expired
            // report, a green one any other report.
            getContentView().setBackgroundResource(report.getExpired() ? RDrawable.enter_shape_bg_grey_btn : RDrawable.enter_shape_bg_green_btn);
            getContentView().setVisibility(0);
            TextView contentView = getContentView();
            CharSequence text;
            // Expired is checked first, so an expired report shows the closed text even if it was
            // evaluated.
            if (report.getExpired()) {
                text = LangUtils.getString(RString.live_one_to_all_comment_close);
            } else if (report.getEvaluated()) {
                text = LangUtils.getString(RString.live_one_to_all_review_comment);
            } else {
                // Four spaces are appended before the spans are set. The fixed ranges, a font span
                // over characters 4 to 6 and a coin image over 7 to 10, must fall within the
                // label's length, or setSpan throws.
                String label = LangUtils.getString(RString.live_one_to_all_comment_add_three).concat("    ");
                SpannableString spannable = new SpannableString(label);
                text = spannable;
                Typeface typeface = FontUtils.getFontTypeface();
                spannable.setSpan(new CustomTypefaceSpan("", typeface), 4, 6, 17);
                Context context3 = this.binding.getRoot().getContext();
                if (context3 != null) {
                    Resources resources = context3.getResources();
                    if (resources != null) {
                        Drawable coin = resources.getDrawable(RDrawable.misc_coin);
                        if (coin != null) {
                            float size = 24;
                            // The coin is drawn as a 24dp square, converted to pixels for the
                            // bounds.
                            coin.setBounds(0, 0, DisplayUtils.dpToPx(size), DisplayUtils.dpToPx(size));
                            spannable.setSpan(HomeAutoServiceApi.INSTANCE.createVerticalImageSpan(coin), 7, 10, 17);
                        }
                    }
                }
            }
            contentView.setText(text);
            // Copies the container's current constraints, sets text_enter to 0.314 of the
            // container width and applies the result. For example, a 1000px container gives about
            // 314px.
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout constraintLayout = this.binding.enterTextContainer;
            constraintSet.clone(constraintLayout);
            constraintSet.constrainPercentWidth(RId.text_enter, 0.314f);
            ConstraintLayout constraintLayout2 = this.binding.enterTextContainer;
            constraintSet.applyTo(constraintLayout2);
        }
    }
}
