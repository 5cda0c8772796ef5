/*
 * Handles the local user's mic application and the room's on-mic changes by reading and writing
 * VideoMicLivePresenter's fields directly, keeping no mic state of its own. applyMic sends a
 * request through LiveEngineFunctionsContainer. The presenter's onUserData routes results,
 * cancellations and room snapshots back to onApplyResult, onCancelApplyOnMic and onRoomMicState.
 * onRoomMicState stops or starts local and remote media as the on-mic user changes, then leaves
 * restarting media to presenter.reconnect.
 */
package com.vallenix.zebra.live.module.large.videomic

import android.Manifest
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.ApplyMic
import com.vallenix.zebra.live.engine.conan.RoomOnMicState
import com.vallenix.zebra.live.monitor.LiveTracker
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import com.vallenix.zebra.live.util.FrogUtils
import com.vallenix.zebra.live.util.ToastHelper
import unnamed.RuntimePermissions

class ApplyMicFunctionsContainer(
    private val presenter: VideoMicLivePresenter
) {

    /**
     * Returns false when the mic is closed or a request is already pending. Otherwise it returns
     * true unless the engine call throws, even when no engine exists yet. isApplying is not set
     * here; it becomes true only from a UserMicState update (type 50211).
     */
    fun applyMic(): Boolean {
        if (!presenter.isMicOpened || presenter.isApplying) {
            return false
        }
        val mic = ApplyMic()
        mic.micType = 2
        mic.opUserEntry = presenter.userEntry
        // 申请健康埋点
        LiveTracker.onMicApplySend(VideoMicLivePresenter.LOG_TAG)
        return presenter.liveEngineFunctionsContainer.sendUserData(mic)
    }

    /**
     * When the mic is closed, onUserData still processes only these types. So 50210 can reopen the
     * mic, while 50211, 50206, 50207 and 50208 are dropped until it does.
     */
    fun handleMicUserData(userData: IUserData): Boolean {
        return when (userData.type) {
            40001,
            40003,
            50210,
            40006,
            50212,
            50003,
            50001,
            50203 -> true
            else -> false
        }
    }

    fun updateMicState() {
        presenter.v.updateMicState(presenter.roomOnMicState)
    }

    /**
     * Reads isOnMic when it runs, not when it is posted, so the toast matches the latest state.
     */
    val micToastRunnable = Runnable {
        if (!presenter.isOnMic) {
            ToastHelper.showToast(
                presenter.v.context,
                LiveLangUtils.getString(R.string.conanlive_live_teacher_end_to_connect)
            )
        } else {
            ToastHelper.showToast(
                presenter.v.context,
                LiveLangUtils.getString(R.string.conanlive_live_teacher_start_to_connect)
            )
        }
    }

    fun onApplyResult(result: Int) {
        presenter.debugLog.w(VideoMicLivePresenter.LOG_TAG, "ApplyResult", result)
        if (result == 0) {
            LiveTracker.onMicApplySuccess(VideoMicLivePresenter.LOG_TAG)
            FrogUtils.sendFrog(
                "/event/mathParentClassTime/connectWaiting",
                presenter.getRoomId(),
                System.currentTimeMillis(),
                1
            )
        } else {
            LiveTracker.onMicApplyFail(VideoMicLivePresenter.LOG_TAG)
            presenter.handler.post(presenter.micFailRunnable)
        }
    }

    /**
     * Only a cancel aimed at the local user changes state. applyCount drops by one from its
     * current value, so from 0 it becomes -1 until a 50210 update overwrites it.
     */
    fun onCancelApplyOnMic(targetUserId: Int) {
        if (presenter.currentUser?.id == targetUserId) {
            LiveTracker.onMicCancelSuccess(VideoMicLivePresenter.LOG_TAG)
            if (presenter.isOnMic) {
                presenter.roomOnMicState?.onMicUser = null
            }
            presenter.isApplying = false
            presenter.applyCount = presenter.getApplyCount() - 1
        }
        updateMicState()
    }

    /**
     * Example: the last on-mic id is 7 (the local user) and the new one is 9. Local sending stops
     * and isOnMic clears. Then reconnect opens user 9's stream, because needsMediaRestore was set,
     * provided media is ready and the engine is connected.
     */
    fun onRoomMicState(newState: RoomOnMicState) {
        val lastOnMicUserId = presenter.roomOnMicState?.onMicUserId ?: 0
        val newOnMicUseId = newState.onMicUserId
        presenter.roomOnMicState = newState
        // Clearing this lets reconnect run again after a TCP connect or reconnect has set it.
        presenter.awaitingRoomMicState = false

        if (lastOnMicUserId != newOnMicUseId) {
            presenter.needsMediaRestore = true
            presenter.debugLog.w(VideoMicLivePresenter.LOG_TAG, "newOnMicUseId", newOnMicUseId)
        }
        if (presenter.isOnMic && presenter.currentUser?.id != newOnMicUseId) {
            presenter.isOnMic = false
            presenter.isApplying = false
            presenter.liveEngineFunctionsContainer.stopSendVideoAndAudio()
            presenter.setLoadingVideo(false)
            toastMicState()
        }
        if (newOnMicUseId != 0) {
            if (newOnMicUseId != lastOnMicUserId) {
                if (presenter.currentUser?.id == newOnMicUseId) {
                    presenter.isOnMic = true
                    presenter.isApplying = false
                    LiveTracker.onMicOnSuccess(VideoMicLivePresenter.LOG_TAG)
                    presenter.liveEngineFunctionsContainer.stopReceiveVideo(lastOnMicUserId)
                    toastMicState()
                    presenter.v.showVideo()
                    FrogUtils.sendFrog(
                        "/event/mathParentClassTime/connecting",
                        presenter.getRoomId(),
                        System.currentTimeMillis(),
                        1
                    )
                } else {
                    presenter.liveEngineFunctionsContainer.stopReceiveVideo(lastOnMicUserId)
                }
            }
            presenter.reconnect()
            // Resends student info only when the server's cameraAvailable differs from the local
            // combination of permission and camera health.
            presenter.currentUser?.takeIf { it.id == newOnMicUseId }?.let {
                val onMicUser = newState.onMicUser
                try {
                    val isCameraPermissionGranted = RuntimePermissions(presenter.v.context)
                        .isGranted(Manifest.permission.CAMERA)
                    presenter.detailedVideoAccessibilityContainer.setCameraPermissionGranted(
                        isCameraPermissionGranted
                    )
                    if (onMicUser.isCameraAvailable != presenter.detailedVideoAccessibilityContainer.getCameraAvailable()) {
                        presenter.updateStudentInfo()
                    }
                } catch (e: IllegalStateException) {
                    // 无法检查权限时忽略
                }
            }
        } else {
            // Nobody is on mic, so there is no media left to restore.
            presenter.liveEngineFunctionsContainer.stopReceiveVideo(lastOnMicUserId)
            presenter.needsMediaRestore = false
        }
        updateMicState()
    }

    /**
     * Removing the runnable first keeps at most one toast pending.
     */
    fun toastMicState() {
        presenter.handler.removeCallbacks(micToastRunnable)
        presenter.handler.post(micToastRunnable)
    }
}
