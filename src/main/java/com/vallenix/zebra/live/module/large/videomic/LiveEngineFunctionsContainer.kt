/*
 * Wraps the presenter's engine controller for sending user data and for starting and stopping
 * local capture and remote playback. Local capture is tracked by presenter.localCameraSession: a
 * fresh token object is stored when capture starts and cleared when it stops. Each camera callback
 * checks that token before changing state. Remote playback is tracked by isReceivingVideoAndAudio,
 * so stopReceiveVideo closes only streams that were opened. No method here calls the engine while
 * liveEngineCtrl is null.
 */
package com.vallenix.zebra.live.module.large.videomic

import com.vallenix.engine.sdk.api.CameraEventsHandler
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.helper.PermissionHelper
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import kotlinx.coroutines.launch

class LiveEngineFunctionsContainer(private val presenter: VideoMicLivePresenter) {

    private var isReceivingVideoAndAudio: Boolean = false

    /**
     * Acts only when PermissionHelper reports that permissions cannot be requested. It then marks
     * the camera failed, reports the new availability and falls back to sending audio only.
     */
    fun onOpenCameraFailed() {
        if (!PermissionHelper.supportPermissionRequest()) {
            presenter.toastCameraState()
            val appName =
                LiveAndroid.getApplication().applicationInfo.loadLabel(LiveAndroid.getApplication().packageManager)
            val tip = LiveLangUtils.getString(R.string.conanlive_permission_tip_camera, appName)
            PermissionHelper.onPermissionsNeverAskAgain(presenter.v.context, tip, null)
            presenter.detailedVideoAccessibilityContainer.setCameraIsOK(false)
            // 上报摄像头不可用
            presenter.updateStudentInfo()
            startSendAudioWithAllowingCheck()
        }
    }

    fun onPresenterDetach() {
        stopSendVideoAndAudio()
        val newOnMicUseId = presenter.roomOnMicState?.onMicUserId ?: 0
        if (newOnMicUseId != 0) {
            stopReceiveVideo(newOnMicUseId)
        }
    }

    /**
     * Returns true when liveEngineCtrl is null, because ?. skips the send without throwing. It
     * returns false only when the send throws.
     */
    fun sendUserData(userData: IUserData): Boolean {
        return try {
            presenter.liveEngineCtrl?.sendUserData(userData)
            true
        } catch (t: Throwable) {
            LogUtils.e(t.message)
            false
        }
    }

    /**
     * Stops local camera capture first. The receiving flag and loading state are set only when an
     * engine exists.
     */
    fun startReceiveVideo(newOnMicUseId: Int) {
        stopSendVideoOnly()
        presenter.liveEngineCtrl?.apply {
            openVideo(newOnMicUseId, 0, presenter.v.videoView)
            audioStartReceive(newOnMicUseId)
            isReceivingVideoAndAudio = true
            presenter.setLoadingVideo(true)
        }
    }

    fun startSendAudioWithAllowingCheck() {
        presenter.liveEngineCtrl?.audioStartSend()
    }

    /**
     * Starts capture only when the engine, the callback scope and on-mic status are all present.
     * If a session token already exists, only audio is restarted, so repeated calls never open the
     * camera twice. The token is stored before startRenderLocalVideo, so callbacks that arrive at
     * once can match it.
     */
    fun startSendVideoAndAudioWithAllowingStatus() {
        val engine = presenter.liveEngineCtrl ?: return
        val callbackScope = presenter.cameraCallbackScope ?: return
        if (!presenter.isMeOnMic) {
            return
        }
        if (presenter.localCameraSession != null) {
            startSendAudioWithAllowingCheck()
            return
        }

        val cameraSession = Any()
        presenter.localCameraSession = cameraSession

        // Each handler except onCameraOpening and onCameraFreezed moves onto callbackScope, which
        // runs on the main dispatcher. It returns unless the presenter is attached and this
        // session's token is still current, so events from a replaced camera cannot clear a newer
        // session.
        val eventHandler = object : CameraEventsHandler {
            override fun onCameraOpening(cameraName: String) {}

            // Audio sending starts only once the first frame arrives, not when rendering starts.
            override fun onFirstFrameAvailable() {
                callbackScope.launch {
                    if (!(presenter.isAttached && presenter.localCameraSession === cameraSession)) {
                        return@launch
                    }
                    presenter.debugLog.e(
                        "onFirstFrameAvailable",
                        "isMeOnMic",
                        presenter.isMeOnMic
                    )
                    LogUtils.d("PlayVideoPresenter---CameraEventsHandler onFirstFrameAvailable")
                    if (presenter.isMeOnMic) {
                        startSendAudioWithAllowingCheck()
                    }
                }
            }

            override fun onCameraClosed() {
                callbackScope.launch {
                    if (!(presenter.isAttached && presenter.localCameraSession === cameraSession)) {
                        return@launch
                    }
                    presenter.localCameraSession = null
                    presenter.debugLog.e("onCameraClosed")
                    LogUtils.d("PlayVideoPresenter---CameraEventsHandler onCameraClosed")
                    presenter.isRenderingLocalVideo = false
                }
            }

            override fun onCameraDisconnected() {
                callbackScope.launch {
                    if (!(presenter.isAttached && presenter.localCameraSession === cameraSession)) {
                        return@launch
                    }
                    presenter.localCameraSession = null
                    presenter.isRenderingLocalVideo = false
                    presenter.debugLog.e("onCameraDisconnected")
                }
            }

            // The session is cleared before onOpenCameraFailed, which may then fall back to audio
            // only.
            override fun onCameraError(errorDescription: String) {
                callbackScope.launch {
                    if (!(presenter.isAttached && presenter.localCameraSession === cameraSession)) {
                        return@launch
                    }
                    presenter.localCameraSession = null
                    presenter.debugLog.e("onCameraError", "desc", errorDescription)
                    LogUtils.d("PlayVideoPresenter---CameraEventsHandler onCameraError:$errorDescription")
                    presenter.isRenderingLocalVideo = false
                    onOpenCameraFailed()
                }
            }

            override fun onCameraFreezed(errorDescription: String) {
                presenter.debugLog.e("onCameraFreezed", "desc", errorDescription)
            }
        }

        // If the engine throws, state is rolled back only while the token is still this call's,
        // and then the exception is rethrown to the caller.
        try {
            engine.setCaptureDevice(true)
            engine.enableBeautify(false, 0.0, 0.0)
            presenter.isRenderingLocalVideo = true
            presenter.setLoadingVideo(true)
            engine.startRenderLocalVideo(0, presenter.v.videoView, eventHandler)
        } catch (e: Exception) {
            if (presenter.localCameraSession === cameraSession) {
                presenter.localCameraSession = null
                presenter.isRenderingLocalVideo = false
            }
            throw e
        }
    }

    /**
     * Always stops local capture and clears the loading flag. It closes remote video and audio
     * only if startReceiveVideo marked them open. No id is stored, so the caller must pass the id
     * that was opened.
     */
    fun stopReceiveVideo(lastOnMicUserId: Int) {
        stopSendVideoOnly()
        if (isReceivingVideoAndAudio) {
            isReceivingVideoAndAudio = false
            presenter.liveEngineCtrl?.apply {
                closeVideo(lastOnMicUserId, 0)
                audioStopReceive(lastOnMicUserId)
            }
        }
        presenter.setLoadingVideo(false)
    }

    fun stopSendAudioOnly() {
        presenter.liveEngineCtrl?.audioStopSend()
    }

    fun stopSendVideoAndAudio() {
        stopSendVideoOnly()
        stopSendAudioOnly()
    }

    /**
     * Clears the token before stopping rendering, so callbacks from the stopped session fail their
     * token check and change nothing.
     */
    fun stopSendVideoOnly() {
        if (presenter.localCameraSession == null) {
            return
        }
        presenter.localCameraSession = null
        presenter.isRenderingLocalVideo = false
        presenter.liveEngineCtrl?.apply {
            stopRenderLocalVideo(0)
        }
    }
}
