/*
 * Tracks the room-entry sequence for a group class and enters the room once a set of readiness
 * bits is complete. Messages arrive through handleMessage. Step messages become overlay text and
 * progress messages update the overlay. Enter messages set bits in flag until it equals
 * conditions; then the overlay is dismissed, an EnterRoomEvent is posted and tracking is recorded,
 * and for replays the episode is also reported as watched. Step text is buffered in msgList until
 * onResume replays it after a delay; after that the list is dropped and text goes straight to the
 * view.
 */
package com.vallenix.zebra.live.conan.group.assignment;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.module.eventbus.EnterRoomEvent;
import com.vallenix.zebra.live.monitor.LiveTracker;
import com.vallenix.zebra.live.network.api.CommonReplayApi;
import com.vallenix.zebra.live.room.EnterRoomStep;
import com.vallenix.zebra.live.util.FrogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.DeviceUtil;

public abstract class GroupEnterRoomFlowPresenter extends BaseP<GroupEnterRoomFlowContract.IView> implements GroupEnterRoomFlowContract.IPresenter {
    /**
     * Becomes null once onResume flushes it; logEnterRoomStatus treats that null as the signal to
     * skip buffering.
     */
    private List<String> msgList = new ArrayList<>();
    private static final int ADD_MSG_DELAY_IN_MS = 400;
    private boolean roomEntered = false;
    private int flag = 0;
    /**
     * Set during construction through an abstract call, so a subclass's defaultConditions runs
     * before that subclass's own fields are initialised and must not rely on them.
     */
    private int conditions = defaultConditions();

    /**
     * Readiness bits that enter messages combine into flag.
     */
    public static final int FLAG_PDF_DOWNLOAD = 1;
    public static final int FLAG_ENGINE_CONNECTED = 2;
    public static final int FLAG_CONFIG_READY = 4;


    public abstract void setupView();

    public void init() {

    }

    @Override
    public void attach(@NonNull GroupEnterRoomFlowContract.IView view) {
        super.attach(view);
        setupView();
    }

    @Override
    public Class<GroupEnterRoomFlowContract.IView> getViewClass() {
        return GroupEnterRoomFlowContract.IView.class;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // The handler is bound to the calling thread's looper. After 400 ms the buffered step
        // texts are replayed, but only when there are some and the room is not offline, and only
        // then is the list set to null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!DeviceUtil.isCollectionEmpty(msgList) && !isOffline()) {
                    for (String str : msgList) {//回到前台后重新显示进教室消息
                        getV().addFlowViewFromMsg(str);
                    }
                    msgList = null;
                }
            }
        }, ADD_MSG_DELAY_IN_MS);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        detach();
        if (msgList != null) {
            msgList.clear();
        }
    }

    public boolean isOffline() {
        return getRoomInterface().getRoomBundle().isOffline();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                clearEnterRoomFlowMsg();
                break;
            case 5: {
                logEnterRoomStatus(msg);
                break;
            }
            case 3:
                enterLiveRoom(msg);
                break;
            case 34:
                // Case 34 carries the percent in arg1 and needs msg.obj to be a Double, or the
                // cast throws.
                GroupEnterRoomFlowContract.Progress progress = new GroupEnterRoomFlowContract.Progress(msg.arg1, (Double) msg.obj);
                if (getV() != null) {
                    getV().onProgress(progress);
                }
                break;
        }
    }

    private void clearEnterRoomFlowMsg() {

    }

    private void logEnterRoomStatus(Message msg) {
        // Steps are ignored once the room is entered; arg1 above zero picks the step's done text,
        // and zero or less picks its start text.
        if (roomEntered || msg == null) {
            return;
        }
        EnterRoomStep step = (EnterRoomStep) msg.obj;
        String enterRoomMsg;
        if (msg.arg1 > 0) {
            enterRoomMsg = step.getDoneMsg();
        } else {
            enterRoomMsg = step.getStartMsg();
        }
        if (msgList == null) {
            getV().addFlowViewFromMsg(enterRoomMsg);
        } else {
            msgList.add(enterRoomMsg);
        }
    }

    private boolean allReady() {
        // XOR is zero only when flag equals conditions exactly, so a bit outside conditions blocks
        // entry; e.g. with conditions 3, flag 3 passes but flag 7 does not.
        return (flag ^ conditions) == 0;
    }

    private void enterLiveRoom(Message msg) {
        if (roomEntered) {
            return;
        }
        // The bits in arg1 are added only if none of them is already set, so duplicate messages
        // change nothing; e.g. flag 1 with arg1 2 gives 3, while flag 1 with arg1 3 stays 1.
        if ((flag & msg.arg1) == 0) {
            flag = flag ^ msg.arg1;
        }
        if (!allReady()) {
            return;
        }
        dismissEnterRoomFlowView();
        // roomEntered is set before the event is posted, so any enter or step message handled
        // afterwards is ignored.
        roomEntered = true;
        EventBus.getDefault().post(new EnterRoomEvent());
        LiveTracker.INSTANCE.onRoomEnter();
        int episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
        // Live rooms send the enter frog only when not oral, with the bundle's frog_source or an
        // empty string. Replays do the same without a source and always report the episode as
        // watched through an async request whose failure is only logged.
        if (isLive()) {
            if (!getRoomInterface().getRoomBundle().isOral()) {
                FrogUtils.sendFrog("/event/MathParentClassTime/enter", episodeId, 0L, getRoomInterface().getRoomBundle().getBundle().getString("frog_source", ""));
            }
        } else {
            if (!getRoomInterface().getRoomBundle().isOral()) {
                FrogUtils.sendFrog("/event/MathParentClassPlaybackTime/enter", episodeId, 0L);
            }
            CommonReplayApi commonReplayApi = new CommonReplayApi();

            Call<ResponseBody> call = commonReplayApi.postReplayWatched(episodeId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    response.body();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    LogUtils.e(t.getMessage());
                }
            });
        }
    }

    private void dismissEnterRoomFlowView() {
        getV().dismissEnterRoomFlowView();
    }

    public abstract boolean isLive();

    public abstract int defaultConditions();

    public boolean isRoomEntered() {
        return roomEntered;
    }

    public void resetFlag() {
        // Clears the gathered bits but not roomEntered, so after entry further enter messages are
        // still ignored.
        flag = 0;
    }

    public void setConditions(int conditions) {
        this.conditions = conditions;
    }
}
