/*
 * Base for the enter-room overlay. It maps a progress value onto a percent label, a progress bar
 * and a speed label, and on dismiss hides itself before notifying the subclass. Subclasses supply
 * the widgets and the back-click and hide actions, and may reword the percent text.
 */
package com.vallenix.zebra.live.conan.group.assignment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.util.UnitUtils;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

public abstract class GroupEnterRoomFlowView {

    private final View rootView;

    /**
     * The abstract getters are called here, before any subclass field initialisers run, so
     * implementations must work at that point; the overlay starts visible at 0 percent with speed
     * 0.
     */
    public GroupEnterRoomFlowView(View rootView, boolean isOral) {
        this.rootView = rootView;
        rootView.setVisibility(View.VISIBLE);
        getBackImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackRoomClick();
            }
        });
        setProgress(new GroupEnterRoomFlowContract.Progress(0, 0.0));
    }

    public void dismissEnterRoomFlowView() {
        goneEnterRoomStepView();
    }

    public void setProgress(GroupEnterRoomFlowContract.Progress progress) {
        getTextView().setText(formatProgressString(progress.progress) + "%");
        getProgressBar().setProgress(progress.progress);
        getProgressBar().setSecondaryProgress(progress.progress);
        getTextSpeedView().setText(formatSpeedString(progress.speed));
        // The speed label shows only strictly between 0 and 100, e.g. hidden at 0 and 100, shown
        // at 50.
        getTextSpeedView().setVisibility(progress.progress > 0 && progress.progress < 100 ? View.VISIBLE : View.GONE);
    }

    private String formatSpeedString(double speed) {
        // The speed is truncated to a whole number before UnitUtils formats it.
        String speedStr = UnitUtils.getSizeDownload((long) speed);
        return String.format(LiveLangUtils.getString(R.string.conanlive_download_progress_speed), speedStr);
    }

    public String formatProgressString(int progress) {
        return String.format(LiveLangUtils.getString(R.string.conanlive_download_progress_text), progress);
    }

    private void goneEnterRoomStepView() {
        // The root is hidden first and the subclass callback runs after; in the module view that
        // callback removes the root from its parent.
        rootView.setVisibility(View.GONE);
        onEnterRoomFlowViewGone();
    }

    public abstract void onEnterRoomFlowViewGone();

    public abstract void onBackRoomClick();

    public abstract ImageView getBackImageView();

    public abstract TextView getTextView();

    public abstract TextView getTextSpeedView();

    public abstract ProgressBar getProgressBar();

}
