/*
 * Builds the enter-room loading overlay from a layout, adds it to the given root view in setup,
 * and forwards the presenter's progress and dismiss calls to it. The overlay is an anonymous
 * GroupEnterRoomFlowView that binds the layout lazily in its view lookups. Its hide callback
 * removes the overlay and notifies the room message handler, and its back button sends a room-back
 * message. Until setup runs, progress and dismiss calls do nothing.
 */
package com.vallenix.zebra.live.conan.group.assignment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.databinding.ConanliveViewGroupEnterRoomBinding;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;

public class GroupEnterRoomFlowModuleView implements GroupEnterRoomFlowContract.IView {

    private Activity activity;
    private ViewGroup rootView;

    private GroupEnterRoomFlowView enterRoomFlowView;
    /**
     * Chooses between the replay and live wording of the progress text.
     */
    private final boolean isReplay;

    public GroupEnterRoomFlowModuleView(Activity activity, ViewGroup rootView, boolean isReplay) {
        this.isReplay = isReplay;
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void addFlowViewFromMsg(String msg) {

    }

    @Override
    public void dismissEnterRoomFlowView() {
        if (enterRoomFlowView != null) {
            enterRoomFlowView.dismissEnterRoomFlowView();
        }
    }

    @Override
    public void clearFlowViewMsg() {

    }

    @Override
    public void onProgress(GroupEnterRoomFlowContract.Progress progress) {
        if (enterRoomFlowView != null) {
            // Progress above 100 is clamped on the passed object itself before display, e.g. 130
            // is shown as 100.
            if (progress.progress > 100) {
                progress.progress = 100;
            }
            enterRoomFlowView.setProgress(progress);
        }
    }

    @Override
    public void setup(RoomInterface roomInterface) {
        ViewGroup enterRoomFlowRootView = (ViewGroup) View.inflate(activity, R.layout.conanlive_view_group_enter_room, null);
        // The inflated layout is attached to rootView here and removed again in
        // onEnterRoomFlowViewGone.
        rootView.addView(enterRoomFlowRootView);
        enterRoomFlowView = new GroupEnterRoomFlowView(enterRoomFlowRootView, false) {

            // Has no initializer and is bound on first use, because the superclass constructor
            // calls the getters below before this subclass's field initializers run; an
            // initializer would run afterwards and reset the earlier binding to null.
            private ConanliveViewGroupEnterRoomBinding binding;

            public void checkBindingNull() {
                if (binding == null) {
                    binding = ConanliveViewGroupEnterRoomBinding.bind(enterRoomFlowRootView);
                }
            }

            @Override
            public ImageView getBackImageView() {
                checkBindingNull();
                return binding.liveBackEnterRoom;
            }

            @Override
            public TextView getTextView() {
                checkBindingNull();
                return binding.liveProgressBarText;
            }

            @Override
            public ProgressBar getProgressBar() {
                checkBindingNull();
                return binding.liveProgressBarDownload;
            }

            @Override
            public TextView getTextSpeedView() {
                // Same lazy bind as checkBindingNull, written inline.
                if (binding == null) {
                    binding = ConanliveViewGroupEnterRoomBinding.bind(enterRoomFlowRootView);
                }
                return binding.liveProgressBarSpeed;
            }

            @Override
            public void onEnterRoomFlowViewGone() {
                // By the time this runs, the superclass has already set the overlay to GONE; it is
                // then detached from rootView and the room is told.
                rootView.removeView(enterRoomFlowRootView);
                roomInterface.getRoomMessageHandler().sendGoneEnterRoomFlowViewMessage();
            }

            @Override
            public void onBackRoomClick() {
                roomInterface.getRoomMessageHandler().sendClickRoomBackMessage();
            }

            @Override
            public String formatProgressString(int progress) {
                // The percentage is formatted into the replay or the live string resource, chosen
                // by the flag passed to the constructor.
                int resId = isReplay ? R.string.conanlive_download_progress_text_oral_replay : R.string.conanlive_download_progress_text_oral;
                return String.format(activity.getString(resId), progress);
            }
        };
    }
}
