/*
 * Base activity for a group live class room, with subclasses supplying the logger key, module
 * holder, teacher video view and exit confirmation dialog. Setup builds the head-bar chrome and
 * attaches the enter-room flow and stroke presenters from the module holder. Exit, back press and
 * error-dialog outcomes all end in finish calls, and the three-argument finish reports the reason
 * to LiveTracker and the clog logger. Every touch first passes through a gesture detector that
 * decides whether a single tap on a non-interactive area should toggle the play bars. The
 * reconnect flag is shared between reconnect(), the error dialog's retry button and the
 * progress-dialog dismissal methods.
 */
package com.vallenix.zebra.live.conan.group

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Message
import android.view.View
import android.view.ViewGroup

import com.vallenix.android.zebraenglish.activity.base.SystemUiUtils
import com.vallenix.zebra.live.ConanLiveClogParamHolder
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.base.BaseActivity
import com.vallenix.zebra.live.common.helper.DialogHelper
import com.vallenix.zebra.live.common.helper.StatusDialogHelper
import com.vallenix.zebra.live.common.helper.ViewHelper
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.common.util.TimeUtils
import com.vallenix.zebra.live.conan.group.assignment.GroupEnterRoomFlowModuleView
import com.vallenix.zebra.live.conan.group.keynote.GroupKeynoteModuleView
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.IFrogLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.LivePlayBarHelper
import com.vallenix.zebra.live.helper.ScreenshotHelper
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.module.phonestate.PhoneStateManager
import com.vallenix.zebra.live.monitor.LiveTracker
import com.vallenix.zebra.live.room.RoomBundle
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.annotation.RoomInterface
import com.vallenix.zebra.live.room.annotation.RoomModule
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import com.vallenix.zebra.live.ui.widget.FixAspectFrameLayout
import com.vallenix.zebra.live.util.FrogUtils

import unnamed.EpisodeCheck
import unnamed.ToastUtils

abstract class ConanGroupBaseActivity : BaseActivity(), View.OnClickListener, RoomMessageHandler.IRoomMessageHandler,
    ScreenshotHelper.ScreenshotCallback, ScreenshotHelper.VideoViewContainer, ScreenshotHelper.VideoMicContainer {
    private var lastBackPressTime = 0L
    abstract fun getLoggerKey(): String

    @RoomInterface
    @RoomModule
    lateinit var roomInterface: ConanGroupRoomInterface

    var logger: IFrogLogger? = null

    /**
     * getLoggerKey() is called while the base class is still being constructed, before any
     * subclass property initializers have run.
     */
    var clogger: ICLogger = LiveClogFactory.createBaseLog(getLoggerKey())

    val baseRoom: ConanGroupRoom
        get() = roomInterface.room

    abstract fun getModuleHolder(): ConanGroupBaseModuleHolder?

    abstract fun getVideoModuleView(): GroupBaseTeacherVideoModuleView?

    var livePlayBarHelper: LivePlayBarHelper? = null
    /**
     * Set in onCustomCreate and read in onDestroy to log how long the room was open.
     */
    private var roomStartTime: Long = 0

    var statusDialogHelper: StatusDialogHelper = StatusDialogHelper(this)
    var episodeId: Int = 0
    var errorDialog: Dialog? = null
    /**
     * Set only by reconnect() and cleared by dismissProgressDialog(), so only the first dismissal
     * after a reconnect shows the success state.
     */
    private var isReconnecting = false

    override fun onCustomCreate() {
        super.onCustomCreate()
        roomStartTime = System.currentTimeMillis()
        // logger is nullable, and the safe-call chain skips the event when no subclass has
        // assigned one.
        logger?.extra("episodeId", episodeId)?.logEvent("display")
    }

    override fun onResume() {
        super.onResume()
        initSystemUI()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除 clog 参数
        ConanLiveClogParamHolder.reset()
        dismissProgressDialog()
        // Logs the time since onCustomCreate in seconds under the "duration" action.
        logDurationFromTime("duration", this.roomStartTime)
        LiveTracker.release()
    }

    override fun handleMessage(msg: Message) {
    }

    override fun afterCaptureScreen(path: String?) {
        // A null path means the capture failed, so only the failure toast is shown.
        if (path != null) {
            ScreenshotHelper.notifyGalleryUpdate(this, path)
            ToastUtils.showToastText(LiveLangUtils.getString(R.string.conanlive_capture_success_toast))
            logger?.extra("episodeId", episodeId)
                ?.logClick("appScreenshot")
        } else {
            ToastUtils.showToastText(LiveLangUtils.getString(R.string.conanlive_capture_failed_toast))
        }
    }

    @SuppressLint("CutPasteId")
    override fun setupView() {
        super.setupView()
        // A missing episode ends the activity before any view wiring, and the "episodeNull" reason
        // is reported as a download-page quit.
        if (isNullEpisode) {
            finish("episodeNull", 0, null)
            return
        }
        val keynoteContainer = findViewById<View>(R.id.live_keynote_box)
        val bottomBar = findViewById<View>(R.id.live_bottom_bar)
        livePlayBarHelper = LivePlayBarHelper(
            findViewById(R.id.live_head_bar), bottomBar,
            findViewById(R.id.live_navbar_bg), false
        )
        // The bottom bar is removed from the helper and then hidden and made non-clickable, so
        // only the remaining attachments respond to toggles.
        livePlayBarHelper!!.removeAttachment(bottomBar)
        bottomBar.visibility = View.GONE
        // 禁用点击事件
        bottomBar.isClickable = false
        // Tapping the keynote area toggles the bars, unless a menu panel is open, in which case
        // toggleBar only closes it.
        keynoteContainer.setOnClickListener {
            toggleBar()
        }
        ViewHelper.setChildOnClickListener(rootView, intArrayOf(R.id.live_back), this)
        findViewById<View>(R.id.live_header_bar_menu).setOnClickListener {
            livePlayBarHelper?.gone()
        }
    }

    @get:EpisodeCheck
    private val isNullEpisode: Boolean
        get() = roomBundle.episode == null

    override fun setupModules() {
        // The presenter is initialised before its module view is attached.
        getModuleHolder()?.enterRoomFlowPresenter?.init()
        val moduleView = GroupEnterRoomFlowModuleView(this, rootView as ViewGroup, false)
        getModuleHolder()?.enterRoomFlowPresenter?.attach(moduleView)
        // The stroke presenter is registered with the cornerstone presenter only when the holder
        // has both; removeSpecificPresenter undoes this registration.
        getModuleHolder()?.strokePresenter?.let {
            getModuleHolder()?.cornerStonePresenter?.registerGroupStrokeHandler(it)
        }
    }

    override fun afterSetupModules() {
        super.afterSetupModules()
        getVideoModuleView()?.setVideoToggleListener(View.OnClickListener { toggleBar() })
    }

    /**
     * Undoes a presenter's wiring: its lifecycle observer, its mediator service, its cornerstone
     * user-data registration and, when it is the holder's stroke presenter, the group stroke
     * handler.
     */
    open fun removeSpecificPresenter(p: BaseP<*>) {
        lifecycle.removeObserver(p)
        roomInterface.roomMediator.unregisterService(p)
        if (p is CornerStoneContract.IUserDataHandler) {
            val cs = getModuleHolder()?.cornerStonePresenter
            cs?.unregister(p)

            if (p === getModuleHolder()?.strokePresenter && cs != null) {
                cs.unregisterGroupStrokeHandler(p)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.live_back) {
            onExit()
        }
    }

    /**
     * Without an enter-room flow presenter nothing happens beyond the frog event. Before the room
     * is entered the activity finishes at once; after that, the subclass's confirmation dialog
     * decides.
     */
    fun onExit() {
        FrogUtils.sendFrog("/click/MathParentClassTime/returnButton", episodeId, 0L)
        val enterRoomFlowPresenter = getModuleHolder()?.enterRoomFlowPresenter
        if (enterRoomFlowPresenter != null) {
            if (!enterRoomFlowPresenter.isRoomEntered) {
                finish()
            } else {
                showExitConfirmDialog()
            }
        }
    }

    abstract fun showExitConfirmDialog()

    /**
     * An open menu panel consumes the back press instead of exiting.
     */
    override fun onBackPressed() {
        if (hideMenuPanel()) {
            return
        }
        onExit()
    }

    open fun hideMenuPanel(): Boolean {
        return false
    }

    /**
     * System UI is reapplied on every focus gain as well as on resume.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        initSystemUI()
    }

    override fun finish() {
        super.finish()
    }

    override fun finish(resultCode: Int, data: Intent?) {
        super.finish(resultCode, data)
    }

    private fun initSystemUI() {
        SystemUiUtils.initSystemUi(this)
    }

    companion object {
        /**
         * Error 409 with reason 12 or 13 ends the class through endClass() instead of showing the
         * error dialog.
         */
        private const val ERROR_CODE_CLASS_AUTO_CLOSED = 409
        private const val ERROR_CODE_REASON_12 = 12
        private const val ERROR_CODE_REASON_13 = 13
    }

    open fun reconnect() {
        isReconnecting = true
    }

    /**
     * After reconnect(), the success state is shown and then dismissed; without a pending
     * reconnect, the dialog is only dismissed.
     */
    fun dismissProgressDialogWinSuccess() {
        if (isReconnecting) {
            statusDialogHelper.showProgressDialogSuccess()
        }
        dismissProgressDialog()
    }

    fun dismissProgressDialog() {
        isReconnecting = false
        statusDialogHelper.dismissProgressDialog()
    }

    val roomBundle: RoomBundle
        get() = roomInterface.roomBundle

    open fun endClass() {}

    /**
     * Created lazily on first read and registered as a lifecycle observer once; the private setter
     * keeps outside code from replacing it.
     */
    var phoneStateManager: PhoneStateManager? = null
        get() {
            if (field == null) {
                field = PhoneStateManager.newInstance(this)
                addLifecycleObserver(field)
            }
            return field
        }
        private set

    fun initKeynoteModuleView(): GroupKeynoteModuleView {
        val layout = rootView.findViewById<View>(R.id.live_keynote_box) as FixAspectFrameLayout
        return GroupKeynoteModuleView(layout, object : GroupKeynoteModuleView.Callback {})
    }

    fun logDurationFromTime(action: String?, startTime: Long) {
        logger?.extra("episodeId", episodeId)
            ?.extra("duration", TimeUtils.getDurationInSec(startTime))
            ?.logEvent(action)
    }

    /**
     * The 409/12 and 409/13 cases return before any dialog is shown. While an earlier error dialog
     * is still showing, further errors are ignored.
     */
    open fun showError(errorCode: Int, reason: Int) {
        if (errorCode == ERROR_CODE_CLASS_AUTO_CLOSED && reason == ERROR_CODE_REASON_12) {
            endClass()
            return
        }
        if (errorCode == ERROR_CODE_CLASS_AUTO_CLOSED && reason == ERROR_CODE_REASON_13) {
            endClass()
            return
        }
        if (errorDialog != null && errorDialog!!.isShowing) {
            return
        }
        errorDialog = DialogHelper.showErrorDialog(this, errorCode, reason, episodeId,
            { dialog ->
                dialog.dismiss()
                // Retry shows the progress dialog and marks a reconnect, so a later
                // dismissProgressDialogWinSuccess shows the success state.
                showProgress(null, null)
                reconnect()
            },
            {
                dialog ->
                dialog.dismiss()
                // Code and reason are joined without a separator, for example 409 and 5 give
                // "4095".
                clogger.e("exitRoom", "errorCode", String.format("%d%d", errorCode, reason), "error", "confirmOnErrorDialog")
                finish()
            })
        (errorDialog)?.show()
    }

    /**
     * Any current progress dialog is dismissed first, so only one is shown; the return value is
     * always null.
     */
    fun showProgress(title: String?, message: String?): Dialog? {
        statusDialogHelper.dismissProgressDialog()
        statusDialogHelper.showProgress(title, message)
        return null
    }

    /**
     * Scratch rect and location buffers reused by isChromeTouchInside to avoid allocating on every
     * touch event.
     */
    private val chromeTouchBounds = android.graphics.Rect()
    private val chromeRootLocation = IntArray(2)
    /**
     * The target is recorded on down and checked again on up; the pending flag tells
     * dispatchTouchEvent to toggle the bars after normal dispatch.
     */
    private var chromeTapTarget: View? = null
    private var chromeTapPending = false
    private val chromeTapDetector: android.view.GestureDetector by lazy {
        android.view.GestureDetector(
            this,
            object : android.view.GestureDetector.SimpleOnGestureListener() {
                // Returns true only when the touch landed on a tap target.
                override fun onDown(e: android.view.MotionEvent): Boolean {
                    chromeTapTarget = findChromeTapTarget(e)
                    return chromeTapTarget != null
                }

                override fun onSingleTapUp(e: android.view.MotionEvent): Boolean {
                    // A tap counts only if down and up resolve to the same non-null target, so a
                    // finger that slides onto another area does not toggle.
                    chromeTapPending = chromeTapTarget != null &&
                        chromeTapTarget == findChromeTapTarget(e)
                    return chromeTapPending
                }
            }
        )
    }

    /**
     * Touches on the head bar or assignment container never toggle. Touches on the webapp
     * container toggle; any other clickable owner blocks the toggle. When no view claims the
     * touch, the member container is the target only if the touch falls inside it.
     */
    private fun findChromeTapTarget(ev: android.view.MotionEvent): View? {
        val headBarTapped = isChromeTouchInside(findViewById(R.id.live_head_bar), ev)
        val assignmentTapped =
            isChromeTouchInside(findViewById(R.id.group_assignment_container), ev)
        if (headBarTapped || assignmentTapped) {
            return null
        }
        val touchTarget = findChromeTouchOwner(window.decorView, ev)
        if (touchTarget?.id == R.id.live_webapp_container2) {
            return touchTarget
        }
        if (touchTarget != null) {
            return null
        }
        return findViewById<View>(R.id.group_member_container)
            ?.takeIf { isChromeTouchInside(it, ev) }
    }

    /**
     * Depth-first search that tries the top-most child first, ordered by z and then by child
     * index. A webapp container with children claims the touch as a whole. Otherwise the deepest
     * clickable or long-clickable view under the touch is returned, and null means nothing would
     * claim it.
     */
    private fun findChromeTouchOwner(view: View, ev: android.view.MotionEvent): View? {
        if (!isChromeTouchInside(view, ev)) {
            return null
        }
        if (view is ViewGroup) {
            if (view.id == R.id.live_webapp_container2 && view.childCount > 0) {
                return view
            }
            // 按 z 值和子 view 顺序从上到下查找
            val children = (0 until view.childCount).map { view.getChildAt(it) }
                .sortedWith(compareByDescending<View> { it.z }.thenByDescending { view.indexOfChild(it) })
            for (child in children) {
                findChromeTouchOwner(child, ev)?.let { return it }
            }
        }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    /**
     * getGlobalVisibleRect gives coordinates relative to the root view, so raw screen coordinates
     * are shifted by the root's screen position. For example, a root at screen y 80 turns raw y
     * 500 into 420 before the containment test.
     */
    private fun isChromeTouchInside(view: View?, ev: android.view.MotionEvent): Boolean {
        if (view == null || !view.isShown || !view.getGlobalVisibleRect(chromeTouchBounds)) {
            return false
        }
        view.rootView.getLocationOnScreen(chromeRootLocation)
        return chromeTouchBounds.contains(
            (ev.rawX - chromeRootLocation[0]).toInt(),
            (ev.rawY - chromeRootLocation[1]).toInt()
        )
    }

    override fun dispatchTouchEvent(ev: android.view.MotionEvent): Boolean {
        // The pending flag is cleared for each event, so only the event whose up completed a tap
        // triggers a toggle.
        chromeTapPending = false
        if (ev.actionMasked == android.view.MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger drops the target, so multi-touch gestures never count as a tap.
            chromeTapTarget = null
        }
        chromeTapDetector.onTouchEvent(ev)
        val handled = super.dispatchTouchEvent(ev)
        if (chromeTapPending) {
            toggleBar()
        }
        // Read before the reset below, so the final up or cancel is still reported as handled when
        // a target was tracked.
        val interactive = chromeTapTarget != null
        if (ev.actionMasked == android.view.MotionEvent.ACTION_UP ||
            ev.actionMasked == android.view.MotionEvent.ACTION_CANCEL) {
            chromeTapTarget = null
            chromeTapPending = false
        }
        // The event counts as handled while a tap target is tracked, even when no view consumed
        // it.
        return handled || interactive
    }

    open fun toggleBar() {
        if (hideMenuPanel()) return
        livePlayBarHelper?.toggle()
    }

    fun finish(why: String?, resultCode: Int, data: Intent?) {
        // These three reasons are reported as a download-page quit and every other reason as a
        // room quit; either way the reason is logged before finishing.
        if (listOf("backPressedWhenEnterRoom", "episodeNull", "permissionDeniedForOneone").contains(why)) {
            LiveTracker.onDownloadPageQuit()
        } else {
            LiveTracker.onRoomQuit()
        }
        clogger.i("exitRoom", "reason", why)
        finish(resultCode, data)
    }
}
