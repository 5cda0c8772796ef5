/*
 * Extends IBaseP<OralLayoutView> with calls that set or clear the live room theme, change the
 * native layout, place or remove Rive items and the student camera, and reach an optional replay
 * record callback.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.zebra.android.ai.oral.data.LiveRoomTheme;
import com.zebra.android.ai.oral.data.MicrophonePosition;
import com.zebra.android.ai.oral.data.UiLayoutPosition;
import com.zebra.android.ai.oral.data.UiLayoutRiveInfo;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 直播间主题
 */
public interface LiveRoomThemeView extends IBaseP<OralLayoutView> {

    /**
     * A suspend function seen from Java: the Result<Unit> reaches the continuation, and the
     * returned Object is either that value or the coroutine suspended marker.
     */
    @Nullable
    Object setLiveRoomTheme_gIAlu_s(@Nullable LiveRoomTheme liveRoomTheme, @NotNull Continuation<? super Result<Unit>> continuation);

    /**
     * Clears the current live room theme.
     */
    void clearLiveRoomTheme();

    interface ReplayRecordCallback {
        @Nullable
        Object onReplayRecord(@NotNull String recordId, @NotNull Continuation<? super Result<Unit>> continuation);

        void onReplayAction(@NotNull String recordId, @NotNull Function0<Unit> callback);

        /**
         * Exposed as a StateFlow, so callers can read the current replay state at any time and
         * collect later changes.
         */
        @NotNull
        StateFlow<ReplayState> getReplayState();
    }

    void changeNativeLayout(@NotNull String layoutId, @NotNull Function0<Unit> callback);

    void removeRive(@NotNull UiLayoutRiveInfo uiLayoutRiveInfo);

    void setRivePosition(@NotNull UiLayoutPosition layoutPosition, @NotNull MicrophonePosition microphonePosition, @NotNull UiLayoutRiveInfo uiLayoutRiveInfo);

    void setStudentCameraPosition(@NotNull UiLayoutPosition layoutPosition, @NotNull MicrophonePosition microphonePosition);

    /**
     * May return null, so callers must check before using replay recording.
     */
    @Nullable
    ReplayRecordCallback getReplayRecordMode();

}
