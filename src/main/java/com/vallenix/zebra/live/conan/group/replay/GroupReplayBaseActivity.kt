/*
 * Base screen for a group replay room: it builds the head and bottom play bars, the keynote and
 * chat areas and the enter-room flow, and it handles error dialogs, exit and duration logging.
 * Each touch goes through dispatchTouchEvent to contentTapDetector, which uses
 * findContentTapTarget and isTouchInside to decide whether a single tap landed on the keynote or
 * chat outside the bars; if so, toggleBar runs, and hideMenuPanel gets the first chance to consume
 * it. setupView finishes early on a null episode, before any bar exists. setupModules attaches the
 * enter-room view to the presenter that onExit later asks. Room and chat start times are stamped
 * in onCustomCreate and logged through logDurationFromTime when chat closes and in onDestroy.
 */
package com.vallenix.zebra.live.conan.group.replay

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.vallenix.android.zebraenglish.activity.base.SystemUiUtils
import com.vallenix.zebra.live.ConanLiveClogParamHolder
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.base.BaseActivity
import com.vallenix.zebra.live.common.helper.DialogHelper
import com.vallenix.zebra.live.common.helper.StatusDialogHelper
import com.vallenix.zebra.live.common.helper.ViewHelper
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.common.util.TimeUtils
import com.vallenix.zebra.live.conan.group.GroupBaseTeacherVideoModuleView
import com.vallenix.zebra.live.conan.group.assignment.GroupEnterRoomFlowModuleView
import com.vallenix.zebra.live.conan.group.assignment.GroupEnterRoomFlowPresenter
import com.vallenix.zebra.live.conan.group.keynote.GroupKeynoteModuleView
import com.vallenix.zebra.live.conan.group.replay.cornerstone.GroupReplayCornerStoneBasePresenter
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.IFrogLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.LivePlayBarHelper
import com.vallenix.zebra.live.helper.PlayerUIHelper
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

/**
 * Subclasses supply loggerKey, moduleHolder, videoModuleView and showExitConfirmDialog, and may
 * override hideMenuPanel, reconnect, endClass and toggleChat.
 */
abstract class GroupReplayBaseActivity : BaseActivity(), View.OnClickListener,
    ScreenshotHelper.ScreenshotCallback,
    ScreenshotHelper.VideoViewContainer,
    ScreenshotHelper.VideoMicContainer,
    RoomMessageHandler.IRoomMessageHandler {

    companion object {
        /**
         * showError matches this code only together with reason 12 or 13, and then calls endClass
         * instead of showing a dialog.
         */
        private const val ERROR_CODE_CLASS_AUTO_CLOSED = 409
        private const val ERROR_CODE_REASON_12 = 12
        private const val ERROR_CODE_REASON_13 = 13
    }

    /**
     * Zero means not yet computed; getChatWidth fills it on first use.
     */
    private var chatWidth: Int = 0

    /**
     * Set by onSingleTapUp. It is cleared at the start of every dispatched event and again on up
     * or cancel, so it is true only for the event that completed the tap.
     */
    internal var contentTapPending: Boolean = false

    /**
     * The content view under the current down. It is cleared on a second pointer, up or cancel.
     */
    internal var contentTapTarget: View? = null

    var episodeId: Int = 0

    var errorDialog: Dialog? = null

    /**
     * Set by reconnect and cleared by dismissProgressDialog; dismissProgressDialogWinSuccess reads
     * it to decide whether to show the success state.
     */
    private var isReconnecting: Boolean = false

    private var lastBackPressTime: Long = 0L

    /**
     * Start of the current chat-open period; zero means no period is open and nothing should be
     * logged.
     */
    private var lastChatOpenTime: Long = 0L

    var livePlayBarHelper: LivePlayBarHelper? = null

    var logger: IFrogLogger? = null

    private var phoneStateManager: PhoneStateManager? = null

    @RoomInterface
    @RoomModule
    lateinit var roomInterface: GroupReplayRoomInterface

    /**
     * Stamped in onCustomCreate and logged as "duration" in onDestroy.
     */
    private var roomStartTime: Long = 0L

    var statusDialogHelper: StatusDialogHelper = StatusDialogHelper(this)

    var clogger: ICLogger = LiveClogFactory.createBaseLog(loggerKey)

    /**
     * Reused buffers, so each isTouchInside call overwrites them instead of allocating on every
     * touch.
     */
    private val contentTapBounds = Rect()

    private val contentRootLocation = IntArray(2)

    // Detects taps that land on the keynote or chat area.
    private val contentTapDetector by lazy {
        // Returning true only for content keeps the detector tracking the gesture only when it
        // starts on keynote or chat.
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(event: MotionEvent): Boolean {
                contentTapTarget = findContentTapTarget(event)
                return contentTapTarget != null
            }

            override fun onSingleTapUp(event: MotionEvent): Boolean {
                // A tap counts only when the up lands on the same view as the down; a down on the
                // keynote and an up on the chat gives false.
                contentTapPending = contentTapTarget != null && contentTapTarget == findContentTapTarget(
                    event
                )
                return contentTapPending
            }
        })
    }

    abstract val loggerKey: String

    abstract val moduleHolder: GroupReplayBaseModuleHolder?

    abstract val videoModuleView: GroupBaseTeacherVideoModuleView?

    val baseRoom: GroupReplayRoom
        get() = roomInterface.room

    val roomBundle: RoomBundle
        get() = roomInterface.roomBundle

    // Returns null when the touch is on the head or bottom bar.
    internal fun findContentTapTarget(event: MotionEvent): View? {
        // Bars are checked first so taps on them never toggle; the keynote is checked before the
        // chat, so it wins where both overlap.
        if (this.isTouchInside(findViewById<View>(R.id.live_head_bar), event)
            || this.isTouchInside(findViewById<View>(R.id.live_bottom_bar), event)
        ) {
            return null
        }
        val liveKeynoteBox: View? = findViewById(R.id.live_keynote_box)
        if (liveKeynoteBox != null && this.isTouchInside(liveKeynoteBox, event)) {
            return liveKeynoteBox
        }
        val liveChatWrapper: View? = findViewById(R.id.live_chat_wrapper)
        if (liveChatWrapper == null || !this.isTouchInside(liveChatWrapper, event)) {
            return null
        }
        return liveChatWrapper
    }

    /**
     * If PlayerUIHelper returns 0, the value is recomputed on every call.
     */
    fun getChatWidth(): Int {
        if (chatWidth == 0) {
            chatWidth = PlayerUIHelper.getChatWidth(this, true)
        }
        return chatWidth
    }

    /**
     * Subclasses return true when they closed a menu; back presses and bar toggles then stop
     * there.
     */
    open fun hideMenuPanel(): Boolean {
        return false
    }

    /**
     * The keynote box must be a FixAspectFrameLayout, or the cast throws.
     */
    fun initKeynoteModuleView(): GroupKeynoteModuleView {
        return GroupKeynoteModuleView(
            rootView.findViewById<View>(R.id.live_keynote_box) as FixAspectFrameLayout,
            object : GroupKeynoteModuleView.KeynoteModuleListener {}
        )
    }

    @EpisodeCheck
    private fun isNullEpisode(): Boolean {
        return roomBundle.episode == null
    }

    /**
     * Raw coordinates are screen-based, so the root's screen offset is subtracted before testing
     * the rect. For example, with the root at (0, 48) a raw touch at (100, 200) is tested as (100,
     * 152). A null, hidden or fully clipped view gives false.
     */
    private fun isTouchInside(view: View?, event: MotionEvent): Boolean {
        if (view != null && view.isShown() && view
                .getGlobalVisibleRect(contentTapBounds)
        ) {
            view.getRootView().getLocationOnScreen(contentRootLocation)
            return contentTapBounds.contains(
                (event.getRawX() - contentRootLocation[0]).toInt(),
                (event.getRawY() - contentRootLocation[1]).toInt()
            )
        }
        return false
    }

    /**
     * Logs nothing when logger is null; the duration is measured from startTime up to the call.
     */
    fun logDurationFromTime(s: String?, startTime: Long) {
        logger?.extra("episodeId", episodeId)
            ?.extra("duration", TimeUtils.getDurationInSec(startTime))
            ?.logEvent(s)
    }

    fun onChatToggle(show: Boolean) {
    }

    override fun onClick(view: View) {
        if (view.getId() == R.id.live_back) {
            onExit()
        }
    }

    /**
     * The click event is always sent. If there is no enter-room presenter, nothing more happens.
     * Before entry the screen just closes; after entry the subclass shows a confirm dialog.
     */
    fun onExit() {
        FrogUtils.sendFrog("/click/MathParentClassTime/returnButton", episodeId, 0L)
        val presenter: GroupEnterRoomFlowPresenter? = moduleHolder?.enterRoomFlowPresenter
        if (presenter != null) {
            if (!presenter.isRoomEntered) {
                finish()
            } else {
                showExitConfirmDialog()
            }
        }
    }

    /**
     * Only raises the flag here; overrides do the actual reconnection and should call super so
     * success is shown later.
     */
    open fun reconnect() {
        isReconnecting = true
    }

    open fun showError(errorCode: Int, reason: Int) {
        // A 409 with any other reason still falls through to the dialog.
        if ((errorCode == ERROR_CODE_CLASS_AUTO_CLOSED && reason == ERROR_CODE_REASON_12)
            || (errorCode == ERROR_CODE_CLASS_AUTO_CLOSED && reason == ERROR_CODE_REASON_13)
        ) {
            endClass()
            return
        }
        // While an error dialog is showing, later errors are dropped so dialogs never stack.
        val currentDialog = errorDialog
        if (currentDialog != null && currentDialog.isShowing()) {
            return
        }
        val dialog = DialogHelper.showErrorDialog(
            this,
            errorCode,
            reason,
            episodeId,
            { d ->
                d.dismiss()
                // Retry path: the progress dialog appears first, and reconnect then marks the
                // state so a later dismissProgressDialogWinSuccess shows success.
                showProgress(null, null)
                reconnect()
            },
            { d ->
                d.dismiss()
                // The code and reason are joined without a separator, so 409 and 5 are logged as
                // "4095".
                clogger.e(
                    "exitRoom",
                    "errorCode",
                    String.format("%d%d", errorCode, reason),
                    "error",
                    "confirmOnErrorDialog"
                )
                finish()
            })
        errorDialog = dialog

        if (dialog != null) {
            dialog.show()
        }
    }

    /**
     * Any earlier progress dialog is dismissed first so only one shows; the return value is always
     * null.
     */
    fun showProgress(title: String?, message: String?): Dialog? {
        statusDialogHelper.dismissProgressDialog()
        statusDialogHelper.showProgress(title, message)
        return null
    }

    open fun toggleBar() {
        if (hideMenuPanel()) {
            return
        }
        livePlayBarHelper?.toggle()
    }

    /**
     * onChatToggle fires only on a real visibility change. A duration is logged only when hiding
     * chat while an open stamp exists, so hiding it twice logs once.
     */
    open fun toggleChat(show: Boolean, showIcon: Boolean) {
        val chatView: View = findViewById(R.id.live_chat_wrapper)

        val oldVisible: Boolean = chatView.getVisibility() == View.VISIBLE
        if (show != oldVisible) {
            onChatToggle(show)
        }
        chatView.setVisibility(if (show) View.VISIBLE else View.GONE)
        if (show) {
            lastChatOpenTime = System.currentTimeMillis()
        } else if (lastChatOpenTime != 0L) {
            logDurationFromTime("chatDuration", lastChatOpenTime)
            lastChatOpenTime = 0L
        }
    }

    /**
     * A null path means the capture failed.
     */
    override fun afterCaptureScreen(path: String?) {
        if (path != null) {
            ScreenshotHelper.notifyGalleryUpdate(this, path)
            ToastUtils.showToastText(
                LiveLangUtils.getString(R.string.conanlive_capture_success_toast)
            )
            logger?.extra("episodeId", episodeId)?.logClick("appScreenshot")
        } else {
            ToastUtils.showToastText(
                LiveLangUtils.getString(R.string.conanlive_capture_failed_toast)
            )
        }
    }

    /**
     * Tapping the teacher video toggles the bars through the same path as content taps.
     */
    override fun afterSetupModules() {
        super.afterSetupModules()
        val view: GroupBaseTeacherVideoModuleView? = videoModuleView
        if (view != null) {
            view.setVideoToggleListener { toggleBar() }
        }
    }

    fun dismissProgressDialog() {
        isReconnecting = false
        statusDialogHelper.dismissProgressDialog()
    }

    /**
     * The flag must be read before dismissProgressDialog clears it.
     */
    fun dismissProgressDialogWinSuccess() {
        if (isReconnecting) {
            statusDialogHelper.showProgressDialogSuccess()
        }
        dismissProgressDialog()
    }

    // A single tap on the keynote or chat area toggles the play bars.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var touchedContent = false
        contentTapPending = false
        // A second finger clears the target, so multi-finger gestures never toggle the bars.
        if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            contentTapTarget = null
        }
        contentTapDetector.onTouchEvent(ev)
        val handled: Boolean = super.dispatchTouchEvent(ev)
        if (contentTapPending) {
            toggleBar()
        }
        if (contentTapTarget != null) {
            touchedContent = true
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            contentTapTarget = null
            contentTapPending = false
        }

        return handled || touchedContent
    }

    /**
     * These three reasons are tracked as leaving the download page; any other reason, null
     * included, is tracked as leaving the room.
     */
    fun finish(why: String?, resultCode: Int, data: Intent?) {
        if (listOf("backPressedWhenEnterRoom", "episodeNull", "permissionDeniedForOneone").contains(why)) {
            LiveTracker.onDownloadPageQuit()
        } else {
            LiveTracker.onRoomQuit()
        }
        clogger.i("exitRoom", "reason", why)
        finish(resultCode, data)
    }

    override fun finish() {
        super.finish()
    }

    override fun finish(resultCode: Int, data: Intent?) {
        super.finish(resultCode, data)
    }

    open fun endClass() {}

    abstract fun showExitConfirmDialog()

    /**
     * Created once, then registered as a lifecycle observer so it follows this screen's lifecycle.
     */
    fun getPhoneStateManager(): PhoneStateManager? {
        if (phoneStateManager == null) {
            val manager = PhoneStateManager.newInstance(this)
            phoneStateManager = manager
            addLifecycleObserver(manager)
        }
        return phoneStateManager
    }

    override fun handleMessage(msg: Message) {
    }

    private fun initSystemUI() {
        SystemUiUtils.initSystemUi(this)
    }

    /**
     * An open menu is closed first; only when none is open does back go through onExit.
     */
    override fun onBackPressed() {
        if (hideMenuPanel()) {
            return
        }
        onExit()
    }

    override fun onCustomCreate() {
        super.onCustomCreate()
        roomStartTime = System.currentTimeMillis()
        // Chat counts as open from creation, so the first close logs time since creation.
        lastChatOpenTime = System.currentTimeMillis()
        logger?.extra("episodeId", episodeId)?.logEvent("display")
    }

    /**
     * Any open chat period is logged before the total room duration.
     */
    override fun onDestroy() {
        super.onDestroy()
        ConanLiveClogParamHolder.reset()
        dismissProgressDialog()
        if (lastChatOpenTime != 0L) {
            logDurationFromTime("chatDuration", lastChatOpenTime)
        }
        logDurationFromTime("duration", roomStartTime)
        LiveTracker.release()
    }

    override fun onResume() {
        super.onResume()
        // System UI is reapplied on every resume and focus change.
        initSystemUI()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        initSystemUI()
    }

    /**
     * The presenter is detached from the lifecycle and the room mediator.
     */
    open fun removeSpecificPresenter(p: BaseP<*>) {
        lifecycle.removeObserver(p)
        roomInterface.roomMediator.unregisterService(p)

        // User data handlers are also registered with the cornerstone presenter.
        if (p is CornerStoneContract.IUserDataHandler) {
            val cornerStonePresenter: GroupReplayCornerStoneBasePresenter? = moduleHolder?.cornerStonePresenter
            if (cornerStonePresenter != null) {
                cornerStonePresenter.unregister(p)
            }
        }
    }

    override fun setupModules() {
        // The presenter is initialised before the view is attached to it.
        moduleHolder?.enterRoomFlowPresenter?.init()
        val view: GroupEnterRoomFlowModuleView = GroupEnterRoomFlowModuleView(
            this,
            rootView as ViewGroup,
            true
        )
        val presenter: GroupEnterRoomFlowPresenter? = moduleHolder?.enterRoomFlowPresenter
        if (presenter != null) {
            presenter.attach(view)
        }
    }

    @SuppressLint("CutPasteId")
    override fun setupView() {
        super.setupView()

        // Check null episode.
        if (isNullEpisode()) {
            finish("episodeNull", 0, null)
            return
        }
        val keynoteBox: View? = findViewById(R.id.live_keynote_box)
        livePlayBarHelper = LivePlayBarHelper(
            findViewById(R.id.live_head_bar),
            findViewById(R.id.live_bottom_bar),
            findViewById(R.id.live_navbar_bg), false, true
        )
        // Clicks on the bottom bar or the header menu hide the bars.
        findViewById<View>(R.id.live_bottom_bar).setOnClickListener { livePlayBarHelper?.gone() }
        // The keynote box must exist, or this throws.
        setupContentAccessibilityClick(keynoteBox!!)
        val chatView: View = findViewById(R.id.live_chat_wrapper)
        setupContentAccessibilityClick(chatView)
        ViewHelper.setChildOnClickListener(rootView, intArrayOf(R.id.live_back), this)
        findViewById<View>(R.id.live_header_bar_menu).setOnClickListener { livePlayBarHelper?.gone() }
    }

    /**
     * Makes the view report as clickable to accessibility services; an accessibility click toggles
     * the bars like a touch tap, and other actions keep their default handling.
     */
    private fun setupContentAccessibilityClick(view: View) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        view.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setClickable(true)
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    toggleBar()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
        })
    }
}
