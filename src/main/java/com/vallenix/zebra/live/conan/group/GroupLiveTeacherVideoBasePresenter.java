/*
 * Drives the teacher video window for a live group class on top of GroupBaseTeacherVideoPresenter.
 * It starts and stops stream receive through the engine controller handed to
 * onLiveEngineCtrlReady. Each open captures a value of videoReceiveGeneration, and the engine's
 * frame callbacks are posted to the main thread and acted on only while that value is still
 * current. Close, detach and a controller change all call invalidateVideoReceiveCallbacks, which
 * cuts off stale frames. Engine events reach the base class through one lazily built callback
 * adapter, and stall events from the view lead to a close followed by a status refresh.
 */
package com.vallenix.zebra.live.conan.group;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.IVideoCtrl;
import com.vallenix.zebra.live.engine.group.GroupLiveControlCallbackAdapter;
import com.vallenix.zebra.live.engine.group.GroupLiveEngineCtrl;
import com.vallenix.zebra.live.engine.group.GroupLiveStreamRoute;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TeacherVideoFirstFrameListenerAdapter;

public class GroupLiveTeacherVideoBasePresenter
        extends GroupBaseTeacherVideoPresenter
        implements LiveEngineCallbackSupplier, LiveEngineCtrlClaimer {

    /**
     * Last controller given to onLiveEngineCtrlReady; while it is null, closeTeacherPlayingVideo
     * returns early and getVideoCtrl returns null.
     */
    private ILiveEngineCtrl liveEngineCtrl;
    /**
     * Same object as liveEngineCtrl when that is a GroupLiveEngineCtrl, otherwise null; when null,
     * openTeacherVideo returns false and closing falls back to pauseVideo.
     */
    @Nullable
    private GroupLiveEngineCtrl groupLiveEngineCtrl;
    private ILiveControllerCallback liveControllerCallback;
    /**
     * Created lazily by getMainHandler; readers copy it into a local because invalidation can run
     * before any frame has been dispatched, while it is still null.
     */
    @Nullable
    private volatile Handler mainHandler;
    /**
     * Incremented by every open and every invalidation; a posted frame is honoured only if the
     * value it captured still matches, e.g. an open captures 6, a later close makes it 7, and the
     * queued frame is dropped.
     */
    private volatile long videoReceiveGeneration;

    @Override
    public void attach(@NonNull GroupTeacherVideoContract.IView v) {
        super.attach(v);
        v.setTeacherVideoFirstFrameListener(new TeacherVideoFirstFrameListenerAdapter(this, 1));
        v.setTeacherVideoStallListener(() -> onTeacherVideoStalled());
    }

    @Override
    public void detach() {
        // Pending frame callbacks are dropped before the listeners are cleared, so nothing already
        // queued reaches the base class after detach.
        invalidateVideoReceiveCallbacks();
        getV().setTeacherVideoStallListener(null);
        getV().setTeacherVideoFirstFrameListener(null);
        super.detach();
    }

    @Override
    public void closeTeacherVideo(int trackType) {
        // Bumping the generation first means frames already in flight for this route are ignored,
        // even when the controller is not a group one and no stop call follows.
        invalidateVideoReceiveCallbacks();
        GroupLiveEngineCtrl ctrl = groupLiveEngineCtrl;
        if (ctrl != null) {
            ctrl.stopGroupLiveVideoReceive(teacherVideoRoute(trackType));
        }
    }

    @Override
    public void closeTeacherZoneVideo() {
        super.closeTeacherZoneVideo();
        // The window is closed with the keynote flag, but the playing stream is shut only when the
        // keynote zone is not live.
        getV().closeTeacherZoneVideoWindow(isKeynoteZoneLive());
        if (!isKeynoteZoneLive()) {
            closeTeacherPlayingVideo();
        }
    }

    private void closeTeacherPlayingVideo() {
        // If the base class already closed an opened video, nothing more is stopped here.
        if (closeOpenedTeacherVideo()) {
            return;
        }
        invalidateVideoReceiveCallbacks();
        if (liveEngineCtrl == null) {
            return;
        }
        GroupLiveEngineCtrl ctrl = groupLiveEngineCtrl;
        // Group controllers stop receive for the route; any other controller is paused by teacher
        // id and the current track type.
        if (ctrl != null) {
            ctrl.stopGroupLiveVideoReceive(teacherVideoRoute(getVideoTrackType()));
        } else {
            liveEngineCtrl.pauseVideo(currentTeacherId, getVideoTrackType());
        }
    }

    @Override
    public boolean openTeacherVideo(int trackType, View videoContainer) {
        GroupLiveEngineCtrl ctrl = groupLiveEngineCtrl;
        if (ctrl == null) {
            return false;
        }
        GroupLiveStreamRoute route = teacherVideoRoute(trackType);
        // The pre-increment gives this request its own generation, which the frame lambda below
        // captures.
        long generation = ++videoReceiveGeneration;
        int ret = ctrl.startGroupLiveVideoReceive(
                route,
                videoContainer,
                (userId, bizType) -> dispatchVideoFrameReceived(generation, route, trackType, userId, bizType)
        );
        // On a non-zero result the generation is bumped again, but only if no other open or
        // invalidation has moved it meanwhile, so a late frame from the failed request cannot pass
        // the check; e.g. 5 becomes 6 here and the failure makes it 7.
        if (ret != 0 && videoReceiveGeneration == generation) {
            ++videoReceiveGeneration;
        }
        return ret == 0;
    }

    @Override
    public IVideoCtrl getVideoCtrl() {
        return liveEngineCtrl;
    }

    @Override
    @Nullable
    public ILiveControllerCallback getLiveEngineCallback() {
        return getLiveControllerCallback();
    }

    @Override
    public void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl liveEngineCtrl) {
        // Invalidating before swapping controllers drops frames queued from the previous one; the
        // instanceof check decides whether group stream routes can be used.
        invalidateVideoReceiveCallbacks();
        this.liveEngineCtrl = liveEngineCtrl;
        groupLiveEngineCtrl = liveEngineCtrl instanceof GroupLiveEngineCtrl
                ? (GroupLiveEngineCtrl) liveEngineCtrl
                : null;
    }

    private ILiveControllerCallback getLiveControllerCallback() {
        // Built once and reused, so the engine always receives the same adapter instance from
        // getLiveEngineCallback.
        if (liveControllerCallback == null) {
            liveControllerCallback = new GroupLiveControlCallbackAdapter() {
                @Override
                public void onConnected() {
                    // After a connection both the keynote and the teacher zone video states are
                    // refreshed.
                    updateKeynoteZoneVideoStatus();
                    updateTeacherZoneVideoStatus();
                }

                @Override
                public void onVideoKeyframeReceived(int errorCode, int recoveryMode) {
                    GroupLiveTeacherVideoBasePresenter.this.onVideoKeyframeReceived(errorCode, recoveryMode);
                }

                @Override
                public void onError(int errorCode, int errorLevel) {
                    GroupLiveTeacherVideoBasePresenter.this.onError(errorCode, errorLevel);
                }
            };
        }
        return liveControllerCallback;
    }

    private void onTeacherVideoStalled() {
        // Recovery proceeds only when the base class allows it; the stream is then closed and the
        // teacher zone status refreshed.
        if (!prepareTeacherVideoRecoveryAfterStall()) {
            return;
        }
        closeTeacherPlayingVideo();
        updateTeacherZoneVideoStatus();
    }

    private void dispatchVideoFrameReceived(long generation,
                                            GroupLiveStreamRoute route,
                                            int recoveryMode,
                                            int userId,
                                            int bizType) {
        // The check and dispatch run on the main looper; the frame is ignored if the presenter has
        // detached, the generation has moved on, or the reported user id and biz type differ from
        // the opened route.
        getMainHandler().post(() -> {
            if (!isAttached || generation != videoReceiveGeneration
                    || userId != route.getUserId()
                    || bizType != route.getBizType()) {
                return;
            }
            // A matching frame is reported as a keyframe with error code 0, and the track type
            // from openTeacherVideo is passed as the recovery mode argument.
            onVideoKeyframeReceived(0, recoveryMode);
        });
    }

    private void invalidateVideoReceiveCallbacks() {
        ++videoReceiveGeneration;
        Handler handler = mainHandler;
        if (handler != null) {
            // Passing null removes every pending runnable on this handler, which is used only for
            // frame dispatch here.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @NonNull
    private Handler getMainHandler() {
        Handler handler = mainHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            mainHandler = handler;
        }
        return handler;
    }

    private GroupLiveStreamRoute teacherVideoRoute(int trackType) {
        // Track type 4 selects the teacher keynote video route; every other value maps to the
        // teacher default media route. Both routes are keyed by currentTeacherId.
        if (trackType == 4) {
            return GroupLiveStreamRoute.teacherKeynoteVideo(currentTeacherId);
        }
        return GroupLiveStreamRoute.teacherDefaultMedia(currentTeacherId);
    }

}
