/*
 * Shows the teacher video during a group class replay, sending close requests to whichever
 * GroupReplayEngineCtrl is current. The controller field starts as an object from
 * PicbookPlatform.createProxy and returns to a fresh one on release, so the shown code never
 * leaves it null. When the real controller arrives, the teacher zone status is refreshed if room
 * info is already known. Replay engine events come in through one lazily built adapter, which
 * resets the teacher video after a seek and forwards keyframe and error reports to the base class.
 */
package com.vallenix.zebra.live.conan.group;

import com.vallenix.zebra.live.engine.IVideoCtrl;
import com.vallenix.zebra.live.engine.group.replay.GroupReplayControlCallbackAdapter;
import com.vallenix.zebra.live.engine.group.replay.GroupReplayControllerCallback;
import com.vallenix.zebra.live.engine.group.replay.GroupReplayEngineCtrl;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.room.group.GroupReplayEngineCallbackSupplier;
import com.vallenix.zebra.live.room.group.GroupReplayEngineCtrlClaimer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PicbookPlatform;

public class GroupReplayTeacherVideoPresenter
        extends GroupBaseTeacherVideoPresenter
        implements GroupReplayEngineCallbackSupplier, GroupReplayEngineCtrlClaimer {

    /**
     * Replaced by onGroupReplayEngineCtrlReady and reset to a new proxy by
     * onGroupReplayEngineCtrlReleased.
     */
    private GroupReplayEngineCtrl replayEngineCtrl = (GroupReplayEngineCtrl) PicbookPlatform.createProxy(GroupReplayEngineCtrl.class);
    private GroupReplayControllerCallback replayControllerCallback;

    private ICLogger logger = LiveClogFactory.createBaseLog("OralGroupReplayTeacherVideoPresenter");

    @Override
    public void closeTeacherZoneVideo() {
        super.closeTeacherZoneVideo();
        getV().closeTeacherZoneVideoWindow(isKeynoteZoneLive());
        // The playing video is closed only when the keynote zone is not live, after the window
        // itself has been closed with that flag.
        if (!isKeynoteZoneLive()) {
            closeTeacherPlayingVideo();
        }
    }

    private void closeTeacherPlayingVideo() {
        // The replay engine closes the video by teacher id and track type only when the base class
        // did not already close an opened one.
        if (!closeOpenedTeacherVideo()) {
            replayEngineCtrl.closeVideo(currentTeacherId, getVideoTrackType());
        }
    }

    @Override
    public IVideoCtrl getVideoCtrl() {
        return replayEngineCtrl;
    }

    @Nullable
    @Override
    public GroupReplayControllerCallback getGroupReplayEngineCallback() {
        return getReplayControllerCallback();
    }

    @Override
    public void onGroupReplayEngineCtrlReady(@NotNull GroupReplayEngineCtrl engineCtrl) {
        replayEngineCtrl = engineCtrl;
        // Without room info the refresh is skipped.
        if (roomInfo != null) {
            updateTeacherZoneVideoStatus();
        }
    }

    @Override
    public void onGroupReplayEngineCtrlReleased() {
        replayEngineCtrl = (GroupReplayEngineCtrl) PicbookPlatform.createProxy(GroupReplayEngineCtrl.class);
    }

    private GroupReplayControllerCallback getReplayControllerCallback() {
        // Created on first request and reused, so every caller gets the same callback instance.
        if (replayControllerCallback == null) {
            replayControllerCallback = new GroupReplayControlCallbackAdapter() {
                @Override
                public void onSeekCompleted() {
                    // A completed seek resets the teacher video through the base class.
                    resetTeacherVideoAfterReplaySeek();
                }

                @Override
                public void onVideoKeyframeReceived(int errorCode, int recoveryMode) {
                    GroupReplayTeacherVideoPresenter.this.onVideoKeyframeReceived(errorCode, recoveryMode);
                }

                @Override
                public void onError(int errorCode, int errorLevel) {
                    GroupReplayTeacherVideoPresenter.this.onError(errorCode, errorLevel);
                }
            };
        }
        return replayControllerCallback;
    }
}
