/*
 * Runs the video-mic feature of a live room: it takes engine connection callbacks and room user
 * data, keeps the mic flags (opened, applying, on mic, banned, apply count) and restores media
 * after reconnects and resumes. User data enters onUserData, which updates flags and hands mic
 * events to ApplyMicFunctionsContainer. Capture and playback go through
 * LiveEngineFunctionsContainer, and reported camera availability comes from
 * DetailedVideoAccessibilityContainer. Connection callbacks set needsMediaRestore,
 * awaitingRoomMicState and mediaReady, and reconnect acts only when all three allow it. attach
 * creates the scope that camera callbacks need, and detach cancels it before stopping media.
 */
package com.vallenix.zebra.live.module.large.videomic

import android.Manifest
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.engine.ILiveControllerCallback
import com.vallenix.zebra.live.engine.ILiveEngineCtrl
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.ApplyMicResult
import com.vallenix.zebra.live.engine.conan.Ban
import com.vallenix.zebra.live.engine.conan.CancelMic
import com.vallenix.zebra.live.engine.conan.CancelMicResult
import com.vallenix.zebra.live.engine.conan.RoomApplyMicState
import com.vallenix.zebra.live.engine.conan.RoomOnMicState
import com.vallenix.zebra.live.engine.conan.Unban
import com.vallenix.zebra.live.engine.conan.UserEntry
import com.vallenix.zebra.live.engine.conan.UserMicState
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.engine.conan.large.StudentEnterResult
import com.vallenix.zebra.live.engine.conan.large.StudentState
import com.vallenix.zebra.live.engine.conan.large.UpdateStudentInfo
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.PermissionHelper
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.monitor.LiveTracker
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import com.vallenix.zebra.live.util.ToastHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.CacheDirProvider
import unnamed.RuntimePermissions

class VideoMicLivePresenter : BaseVideoMicPresenter(),
    CornerStoneContract.IUserDataHandler, LiveEngineCallbackSupplier, LiveEngineCtrlClaimer {

    companion object {
        internal const val LOG_TAG = "video"
    }

    /**
     * Both containers receive this presenter and read and write its fields directly.
     */
    internal val liveEngineFunctionsContainer = LiveEngineFunctionsContainer(this)
    private val applyMicFunctionsContainer = ApplyMicFunctionsContainer(this)
    internal val detailedVideoAccessibilityContainer = DetailedVideoAccessibilityContainer()
    /**
     * Set by onLiveEngineCtrlReady. Until then, the containers skip every engine call.
     */
    internal var liveEngineCtrl: ILiveEngineCtrl? = null

    /**
     * Taken from RoomApplyMicState while the room is in video-mic mode, and lowered by one for
     * each local cancel.
     */
    @JvmField
    var applyCount = 0
    private var applyIndex = 0
    @JvmField
    var isApplying = false
    private var isBanned = false
    /**
     * Updated by every 50210 message. While it is false, on-mic snapshots (50212) are ignored and
     * apply results (50203) are not handled.
     */
    private var isVideoMic = false

    /**
     * Set by onPause and read once by the next onResume, which clears it.
     */
    private var hasBeenPaused = false
    /**
     * awaitingRoomMicState, mediaReady and needsMediaRestore gate reconnect. The first is set on
     * TCP connecting or reconnecting and cleared by onRoomMicState, and the second follows UDP
     * state. The third is set by connection changes, errors and on-mic user changes, and cleared
     * when reconnect proceeds or nobody is on mic.
     */
    var awaitingRoomMicState = false
    var mediaReady = false
    var needsMediaRestore = false
    /**
     * Handler on the main looper; the toast runnables are posted here so they run on the main
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val debugLog: ICLogger = LiveClogFactory.createBaseLog("VideoMicLivePresenter")

    override val isReplay: Boolean
        get() = false
    override val isSlimReplay: Boolean
        get() = false
    override val isSlimReplayWithVideo: Boolean
        get() = false

    override fun getRoomId(): Int {
        return roomInterface.roomBundle.episodeId
    }

    override fun getApplyCount(): Int {
        return applyCount
    }

    override fun getApplyIndex(): Int {
        return applyIndex
    }

    /**
     * True until the first 40003 message has been fully applied.
     */
    private var isFirstRoomOnMicState = true

    override fun isFirstRoomOnMicState(): Boolean {
        return isFirstRoomOnMicState
    }

    override fun isApplying(): Boolean {
        return isApplying
    }

    override fun isBanned(): Boolean {
        return isBanned
    }

    override fun isLoadingVideo(): Boolean {
        return isLoadingVideo
    }

    private var isLoadingVideo = false

    override fun setLoadingVideo(isLoadingVideo: Boolean) {
        this.isLoadingVideo = isLoadingVideo
    }

    /**
     * True only when the local flag and the room snapshot agree. With no currentUser, the id
     * comparison against a non-null onMicUserId is always false.
     */
    override val isMeOnMic: Boolean
        get() = isOnMic && roomOnMicState != null && roomOnMicState?.onMicUserId == currentUser?.id

    /**
     * Changed only by a 50210 message while the room is in video-mic mode.
     */
    override var isMicOpened = false
        private set

    /**
     * Set true when local rendering starts. It is cleared by the first received keyframe, by
     * camera close, disconnect or error, and by stopping capture.
     */
    override var isRenderingLocalVideo = false

    val micFailRunnable = Runnable {
        ToastHelper.showToast(
            v.context,
            R.string.conanlive_permission_mic_fail
        )
    }

    private val micToastErrorRunnable = Runnable {
        ToastHelper.showToast(
            v.context,
            R.string.conanlive_permission_tip_no_camera
        )
    }

    /**
     * Built anew on each read, so every message carries the current camera availability. Without a
     * current user the id is 0, and mic and online are always reported true.
     */
    val userEntry: UserEntry
        get() = UserEntry(currentUser?.id ?: 0, currentUser?.name ?: "").also {
            it.cameraAvailable = detailedVideoAccessibilityContainer.getCameraAvailable()
            it.micAvailable = true
            it.online = true
        }

    /**
     * Created on first access and reused for every later read.
     */
    override val liveEngineCallback: ILiveControllerCallback by lazy {
        object : LiveControlCallbackAdapter() {
            override fun onConnected() {
                super.onConnected()
                // reconnect applies its own gating, so this call does nothing unless a restore is
                // pending and media is ready.
                if (isMicOpened) {
                    this@VideoMicLivePresenter.reconnect()
                }
            }

            /**
             * Tears down all media and marks it for restore. roomOnMicState is kept, so a later
             * reconnect works from the last known on-mic id.
             */
            override fun onError(errorCode: Int, kickReason: Int) {
                super.onError(errorCode, kickReason)
                needsMediaRestore = true
                liveEngineFunctionsContainer.stopSendVideoAndAudio()
                val lastMeOnMicId = roomOnMicState?.onMicUserId ?: 0
                if (lastMeOnMicId != 0) {
                    liveEngineFunctionsContainer.stopReceiveVideo(lastMeOnMicId)
                }
                isRenderingLocalVideo = false
                isApplying = false
            }

            override fun onTCPConnecting() {
                super.onTCPConnecting()
                // Blocks reconnect until a new RoomOnMicState arrives, so media is not restored
                // from a stale snapshot.
                awaitingRoomMicState = true
                needsMediaRestore = true
            }

            override fun onTCPReconnecting() {
                super.onTCPReconnecting()
                awaitingRoomMicState = true
                needsMediaRestore = true
            }

            override fun onUDPConnected() {
                super.onUDPConnected()
                // Only this callback sets mediaReady, so every media restore waits for UDP to
                // connect.
                mediaReady = true
                if (isMicOpened) {
                    this@VideoMicLivePresenter.reconnect()
                }
            }

            override fun onUDPConnecting() {
                super.onUDPConnecting()
                mediaReady = false
                needsMediaRestore = true
            }

            override fun onUDPReconnecting() {
                super.onUDPReconnecting()
                mediaReady = false
                needsMediaRestore = true
            }

            override fun onUserData(userData: IUserData?) {
                // Only type 40001 reaches onUserData from the engine callback; other types are
                // ignored on this path.
                userData?.takeIf { it.type == 40001 }?.let {
                    this@VideoMicLivePresenter.onUserData(it)
                }
            }

            override fun onVideoKeyframeReceived(senderId: Int, videoTrackType: Int) {
                super.onVideoKeyframeReceived(senderId, videoTrackType)
                this@VideoMicLivePresenter.onVideoKeyframeReceived(senderId, videoTrackType)
            }
        }
    }

    private fun onMyselfBan(isBan: Boolean) {
        setBanned(isBan)
        applyMicFunctionsContainer.updateMicState()
    }

    /**
     * Restores media at most once per needsMediaRestore, because the flag is cleared before any
     * work. For example, with local id 5: onMicUserId 5 and no camera session leads to permission
     * checks and then capture. onMicUserId 8 closes and reopens user 8's stream. onMicUserId 0
     * only clears the flag.
     */
    fun reconnect() {
        if (!needsMediaRestore || awaitingRoomMicState || !mediaReady) {
            return
        }
        val engine = liveEngineCtrl ?: return
        if (!engine.isConnected) {
            return
        }
        needsMediaRestore = false

        val onMicUserId = roomOnMicState?.onMicUserId ?: 0
        debugLog.i("restoreMedia", "onMicUserId", onMicUserId)

        if (onMicUserId != 0 && onMicUserId == currentUser?.id) {
            isOnMic = true
            // 复用已有的Camera会话
            val cameraSession = localCameraSession
            // Starts a new capture only if none is running; otherwise only audio is restarted.
            if (cameraSession == null) {
                startSendVideoWithCheck()
            } else {
                debugLog.i("reuseCamera")
                liveEngineFunctionsContainer.startSendAudioWithAllowingCheck()
            }
        } else if (onMicUserId != 0) {
            liveEngineFunctionsContainer.stopReceiveVideo(onMicUserId)
            // Stopping first resets isReceivingVideoAndAudio and stops local capture, so the
            // reopen starts from a closed stream even if it was already open.
            liveEngineFunctionsContainer.startReceiveVideo(onMicUserId)
            applyMicFunctionsContainer.updateMicState()
        }
    }

    /**
     * Apply flow: audio permission, then camera permission, then applyMic. A denial at either step
     * shows the never-ask-again tip and ends the chain.
     */
    @SuppressLint("CheckResult")
    private fun requestAudioPermission() {
        RuntimePermissions(v.context).request(Manifest.permission.RECORD_AUDIO)
            .subscribe { isAudioPermissionGranted: Boolean ->
                debugLog.i("audioPermission", "isGranted", isAudioPermissionGranted)
                if (isAudioPermissionGranted) {
                    requestVideoPermission()
                } else {
                    val appName =
                        LiveAndroid.getApplication().applicationInfo.loadLabel(CacheDirProvider.getPackageManager())
                    val tip = LiveLangUtils.getString(R.string.conanlive_permission_tip_audio, appName)
                    PermissionHelper.onPermissionsNeverAskAgain(v.context, tip, null)
                }
            }
    }

    /**
     * Same chain as requestAudioPermission, but it ends in starting capture instead of applying;
     * reconnect and onResume reach it through startSendVideoWithCheck.
     */
    @SuppressLint("CheckResult")
    private fun requestAudioPermissionBeforeSend() {
        RuntimePermissions(v.context).request(Manifest.permission.RECORD_AUDIO)
            .subscribe { isAudioPermissionGranted: Boolean ->
                debugLog.i("audioPermission", "isGranted", isAudioPermissionGranted)
                if (isAudioPermissionGranted) {
                    requestVideoPermissionBeforeSend()
                } else {
                    val appName =
                        LiveAndroid.getApplication().applicationInfo.loadLabel(CacheDirProvider.getPackageManager())
                    val tip = LiveLangUtils.getString(R.string.conanlive_permission_tip_audio, appName)
                    PermissionHelper.onPermissionsNeverAskAgain(v.context, tip, null)
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun requestVideoPermission() {
        RuntimePermissions(v.context).request(Manifest.permission.CAMERA)
            .subscribe { isPermissionGranted: Boolean ->
                debugLog.i("videoPermission", "isGranted", isPermissionGranted)
                // Recorded before branching, so even a denial changes what the next userEntry
                // reports.
                detailedVideoAccessibilityContainer.setCameraPermissionGranted(isPermissionGranted)
                if (isPermissionGranted) {
                    // 获得视频权限后更新studentInfo
                    updateStudentInfo()
                    // The confirm toast appears only if applyMic actually sent a request.
                    if (applyMicFunctionsContainer.applyMic()) {
                        ToastHelper.showToast(
                            v.context,
                            R.string.conanlive_mic_apply_confirm
                        )
                    }
                } else {
                    val appName =
                        LiveAndroid.getApplication().applicationInfo.loadLabel(CacheDirProvider.getPackageManager())
                    val tip = LiveLangUtils.getString(R.string.conanlive_permission_tip_camera, appName)
                    PermissionHelper.onPermissionsNeverAskAgain(v.context, tip, null)
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun requestVideoPermissionBeforeSend() {
        RuntimePermissions(v.context).request(Manifest.permission.CAMERA)
            .subscribe { isPermissionGranted: Boolean ->
                debugLog.i("videoPermission", "isGranted", isPermissionGranted)
                if (isPermissionGranted) {
                    liveEngineFunctionsContainer.startSendVideoAndAudioWithAllowingStatus()
                } else {
                    val appName =
                        LiveAndroid.getApplication().applicationInfo.loadLabel(CacheDirProvider.getPackageManager())
                    val tip = LiveLangUtils.getString(R.string.conanlive_permission_tip_camera, appName)
                    PermissionHelper.onPermissionsNeverAskAgain(v.context, tip, null)
                }
            }
    }

    /**
     * A ban also drops any pending application locally; an unban does not restore it.
     */
    private fun setBanned(banned: Boolean) {
        isBanned = banned
        if (isBanned) {
            isApplying = false
        }
    }

    /**
     * Identity token of the current local capture. LiveEngineFunctionsContainer stores a new
     * object per start and compares by reference in camera callbacks; null means no capture.
     */
    internal var localCameraSession: Any? = null

    /**
     * Written by UserMicState updates, by onRoomMicState and by reconnect; a 50210 message that
     * closes the mic clears it.
     */
    var isOnMic: Boolean = false

    /**
     * Checks audio before the camera, so a missing audio permission leads to both requests in
     * turn. With both granted, capture starts at once. An IllegalStateException from the
     * permission check is caught, which leaves media stopped.
     */
    private fun startSendVideoWithCheck() {
        try {
            debugLog.i("startSendVideoWithCheck")
            if (!RuntimePermissions(v.context).isGranted(Manifest.permission.RECORD_AUDIO)) {
                requestAudioPermissionBeforeSend()
            } else if (!RuntimePermissions(v.context).isGranted(Manifest.permission.CAMERA)) {
                requestVideoPermissionBeforeSend()
            } else {
                liveEngineFunctionsContainer.startSendVideoAndAudioWithAllowingStatus()
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Removing before posting keeps at most one camera-error toast pending.
     */
    fun toastCameraState() {
        handler.removeCallbacks(micToastErrorRunnable)
        handler.post(micToastErrorRunnable)
    }

    /**
     * Sends the current userEntry, so the server sees the latest camera availability.
     */
    fun updateStudentInfo() {
        val updateStudentInfo = UpdateStudentInfo()
        updateStudentInfo.userInfo = userEntry
        liveEngineFunctionsContainer.sendUserData(updateStudentInfo)
    }

    override fun tryApplyMic() {
        debugLog.i("tryApplyMic")
        LiveTracker.onMicApplyClick(LOG_TAG)
        requestAudioPermission()
    }

    /**
     * Names the local user as both operator and target. Local state changes only when a 50206 or
     * 50207 reply is handled.
     */
    override fun cancelApplyMic() {
        debugLog.i("cancelApplyMic")
        if (!isMicOpened || !isApplying) {
            return
        }
        val cancelMic = CancelMic()
        val entry = userEntry
        cancelMic.opUserEntry = entry
        cancelMic.targetUserEntry = entry
        LiveTracker.onMicCancelSend(LOG_TAG)
        if (liveEngineFunctionsContainer.sendUserData(cancelMic)) {
            ToastHelper.showToast(
                v.context,
                R.string.conanlive_mic_apply_cancel
            )
        }
    }

    /**
     * The scope is cancelled first, so pending camera callbacks are dropped before media is
     * stopped.
     */
    override fun detach() {
        cameraCallbackScope?.cancel()
        cameraCallbackScope = null
        super.detach()
        liveEngineFunctionsContainer.onPresenterDetach()
        ToastHelper.setToast(null)
    }

    /**
     * After a pause, restarts capture only when the local user is on mic, no capture session
     * exists and no restore is pending. With a restore pending, reconnect handles it instead.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (hasBeenPaused && localCameraSession == null) {
            if (!needsMediaRestore) {
                val onMicUserId = roomOnMicState?.onMicUserId ?: 0
                if (onMicUserId == currentUser?.id) {
                    liveEngineFunctionsContainer.stopSendVideoAndAudio()
                    startSendVideoWithCheck()
                }
            }
        }

        hasBeenPaused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        hasBeenPaused = true
    }

    /**
     * Entry point for room user data, including nested calls. 40001 and 40003 unwrap embedded
     * states and recurse. When the mic is closed, only the types in handleMicUserData get through.
     */
    override fun onUserData(userData: IUserData?) {
        if (userData == null) {
            return
        }
        if (!isMicOpened && !applyMicFunctionsContainer.handleMicUserData(userData)) {
            return
        }
        when (userData.type) {
            // Ignored unless the last 50210 put the room in video-mic mode.
            50212 ->
                (userData as RoomOnMicState).apply {
                    if (this@VideoMicLivePresenter.isVideoMic) {
                        applyMicFunctionsContainer.onRoomMicState(this)
                    }
                }
            50211 ->
                (userData as UserMicState).apply {
                    this@VideoMicLivePresenter.applyIndex = this.applyIndex
                    this@VideoMicLivePresenter.isOnMic = this.isOnMic
                    if (isApplying != this.isApplied) {
                        debugLog.w(LOG_TAG, "isApplying", isApplied)
                    }
                    // The server's isApplied overwrites the local flag on every update, including
                    // any value set locally.
                    isApplying = this.isApplied
                    applyMicFunctionsContainer.updateMicState()
                }
            50210 ->
                (userData as RoomApplyMicState).apply {
                    this@VideoMicLivePresenter.isVideoMic = this.isVideoMic
                    if (this@VideoMicLivePresenter.isVideoMic) {
                        // applyCount and isMicOpened change only in video-mic mode. Closing the
                        // mic clears the applying and on-mic flags.
                        this@VideoMicLivePresenter.applyCount = this.applyCount
                        if (isMicOpened != this.isOn) {
                            debugLog.w(LOG_TAG, "isMicOpened", isOn)
                        }
                        isMicOpened = this.isOn
                        if (!isMicOpened) {
                            isApplying = false
                            isOnMic = false
                        }
                        applyMicFunctionsContainer.updateMicState()
                    }
                }
            50203 ->
                (userData as ApplyMicResult).apply {
                    if (this@VideoMicLivePresenter.isVideoMic) {
                        // The result is handled only in video-mic mode, but the state is refreshed
                        // either way.
                        applyMicFunctionsContainer.onApplyResult(result)
                    }
                    applyMicFunctionsContainer.updateMicState()
                }
            50206 ->
                (userData as CancelMic).apply {
                    // A cancel for any user is passed on; onCancelApplyOnMic only refreshes state
                    // for users other than the local one.
                    applyMicFunctionsContainer.onCancelApplyOnMic(targetUserEntry.userId)
                }
            50207 ->
                (userData as CancelMicResult).apply {
                    debugLog.w(LOG_TAG, "ApplyResult", result)
                    // Result 0 is handled like a cancel targeting the local user; any other value
                    // shows micFailRunnable.
                    if (result == 0) {
                        applyMicFunctionsContainer.onCancelApplyOnMic(currentUser?.id ?: 0)
                    } else {
                        handler.post(micFailRunnable)
                    }
                }
            50208 -> {
                // Clears the on-mic user and any application without stopping media.
                roomOnMicState?.onMicUser = null
                isApplying = false
                debugLog.w(LOG_TAG, "CancelAllMic", 0)
                applyMicFunctionsContainer.updateMicState()
            }
            40001 ->
                (userData as StudentEnterResult).apply {
                    this@VideoMicLivePresenter.onUserData(studentState)
                }
            // isApplying is reset before the embedded states. The apply state goes first because
            // its isVideoMic gates the on-mic snapshot. isFirstRoomOnMicState is cleared only
            // afterwards, so the first snapshot is still seen as first while it is applied.
            40003 -> {
                (userData as RoomInfo).apply {
                    isApplying = false
                    this@VideoMicLivePresenter.onUserData(roomApplyMicState)
                    this@VideoMicLivePresenter.onUserData(roomOnMicState)
                    isFirstRoomOnMicState = false
                }
            }
            50001 -> {
                // Only a ban naming the local user has any effect here.
                currentUser?.takeIf {
                    (userData as Ban).userId == it.id
                }?.let {
                    debugLog.w(LOG_TAG, "Ban", 0)
                    onMyselfBan(true)
                }
            }
            50003 -> {
                currentUser?.takeIf {
                    (userData as Unban).userId == it.id
                }?.let {
                    debugLog.w(LOG_TAG, "Unban", 0)
                    onMyselfBan(false)
                }
            }
            40006 -> {
                // Sets the ban flag directly, without refreshing mic state.
                setBanned((userData as StudentState).isBan)
            }
            else -> {
            }
        }
    }

    /**
     * A keyframe from any sender ends the local-render state before the base class handles it.
     */
    override fun onVideoKeyframeReceived(senderId: Int, videoTrackType: Int) {
        if (isRenderingLocalVideo) {
            isRenderingLocalVideo = false
        }
        super.onVideoKeyframeReceived(senderId, videoTrackType)
    }

    override fun onLiveEngineCtrlReady(liveEngineCtrl: ILiveEngineCtrl) {
        this.liveEngineCtrl = liveEngineCtrl
    }

    /**
     * Non-null only between attach and detach. startSendVideoAndAudioWithAllowingStatus will not
     * start capture without it.
     */
    internal var cameraCallbackScope: CoroutineScope? = null

    /**
     * Re-attaching without a detach first tears down the old scope and media through detach. It
     * then forces a restore once the new scope exists, because reconnect may start capture, which
     * needs the scope. SupervisorJob keeps one failed callback from cancelling the others;
     * failures are only logged.
     */
    override fun attach(view: VideoMicContract.View) {
        val wasAttached = cameraCallbackScope != null
        if (wasAttached) {
            detach()
        }

        super.attach(view)
        cameraCallbackScope = CoroutineScope(
            SupervisorJob() +
                Dispatchers.Main +
                CoroutineExceptionHandler { _, throwable ->
                    debugLog.e("cameraCallbackError", "desc", throwable.toString())
                    LogUtils.e("VideoMicLivePresenter camera callback failed", throwable)
                },
        )

        if (wasAttached) {
            needsMediaRestore = true
            reconnect()
        }
    }
}

/**
 * The camera counts as available only when permission is granted and the camera has not been
 * marked failed. Permission starts false, so the camera is reported unavailable until a permission
 * check records a grant.
 */
class DetailedVideoAccessibilityContainer {
    private var cameraPermissionGranted = false
    private var cameraIsOK = true

    fun getCameraAvailable(): Boolean {
        return cameraPermissionGranted && cameraIsOK
    }

    fun setCameraPermissionGranted(granted: Boolean) {
        cameraPermissionGranted = granted
    }

    fun setCameraIsOK(isOK: Boolean) {
        cameraIsOK = isOK
    }
}
