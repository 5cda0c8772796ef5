/*
 * Presenter for replaying a group live session in a web app. It forwards widget events and states
 * to the web fragment once the JS side is ready. It relays pause, resume and speed changes to both
 * the web service and the view. attachReplayEngine collects beforeSeek positions into onSeekStart,
 * which resets page readiness and stores the position. The next qualifying onUserData consumes
 * that position and sends it to the web as onSeekReplay.
 */
package com.vallenix.zebra.live.conan.group.webapp

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent
import com.vallenix.zebra.live.engine.conan.widget.WidgetState
import com.vallenix.zebra.live.jsonObjectOf
import com.vallenix.zebra.live.monitor.LiveTracker
import com.vallenix.zebra.live.replay.group.GroupConanReplayEngineManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.BizTag2

class GroupReplayWebAppPresenter : GroupBaseLiveWebAppPresenter(), GroupLiveWebAppContract.IReplayPresenter {

    companion object {
        private const val QUERY_PARAM_IS_REPLAY = "isReplay"
    }

    override val bizTag: BizTag2 = object : BizTag2 {
        override val tag: String = "GroupReplayWebAppPresenter"
    }
    /**
     * Holds a seek position waiting to be sent, or null when none is waiting; it is set by
     * onSeekStart and cleared when consumed or on detach.
     */
    private var pendingSeekPosition: Long? = null

    override fun onWidgetEvent(widgetEvent: WidgetEvent) {
        super.onWidgetEvent(widgetEvent)
        // Delivery waits in runWhenJsReady under the revision computed for this event, and the
        // forwardability check runs only inside that deferred block.
        runWhenJsReady(webAppActivationRevision(widgetEvent)) {
            if (isForwardableToWebApp(widgetEvent)) {
                v.webAppFragment?.onUserData(widgetEvent)
            }
        }
    }

    override fun onWidgetState(widgetState: WidgetState) {
        super.onWidgetState(widgetState)
        runWhenJsReady(webAppActivationRevision(widgetState)) {
            if (isForwardableToWebApp(widgetState)) {
                v.webAppFragment?.onUserData(widgetState)
            }
        }
    }

    override fun onUserData(userData: IUserData?) {
        val shouldSendSeekToWeb = userData?.type == 30009 ||
            (userData is RoomInfo && userData.pageState == null)

        // 收到类型为 30009 的 userData，或没有 pageState 的 RoomInfo 时，才把待处理的 seek 位置通过 Web 的 onSeekReplay 方法通知出去
        if (shouldSendSeekToWeb) {
            pendingSeekPosition?.let { position ->
                pendingSeekPosition = null
                runWhenJsReady {
                    logTree.info("notify webapp seek snapshot: $position")
                    LiveTracker.onWebAppSendToWeb("onSeekReplay")
                    v.webAppFragment?.conanLiveWebAppService?.onSeekReplay(jsonObjectOf("seekTs" to position))
                }
            }
        }

        super.onUserData(userData)
    }

    override fun onReplayPaused() {
        logTree.info("onReplayPaused")
        runWhenJsReady {
            logTree.info("notify webapp onReplayPaused")
            LiveTracker.onWebAppSendToWeb("onPauseReplay")
            v.webAppFragment?.conanLiveWebAppService?.onPauseReplay()
        }
        // The view pauses at once, while the web notification above may still be waiting for JS
        // readiness.
        v.pause()
    }

    override fun onReplayResumed() {
        logTree.info("onReplayResumed")
        runWhenJsReady {
            logTree.info("notify webapp onReplayResumed")
            LiveTracker.onWebAppSendToWeb("onResumeReplay")
            v.webAppFragment?.conanLiveWebAppService?.onResumeReplay()
        }
        v.resume()
    }

    override fun onReplaySpeedChanged(speed: Float) {
        v.onReplaySpeedChanged(speed)
    }

    override fun attach(view: GroupLiveWebAppContract.IView) {
        super.attach(view)

        view.webAppFragment?.setReplayPresenter(this)
    }

    internal fun onSeekStart(position: Long) {
        logTree.info("onSeekStart: $position")
        // The reset happens before the position is stored, so the seek is sent only after a
        // qualifying userData arrives.
        reset(pageReadyState.value)
        pendingSeekPosition = position
    }

    override fun detach() {
        pendingSeekPosition = null
        super.detach()
    }

    fun attachReplayEngine(replayEngineManager: GroupConanReplayEngineManager?) {
        launch(Dispatchers.Main.immediate) {
            // A null manager means nothing is collected; launchIn(this) ties collection to the
            // coroutine launched here.
            replayEngineManager?.beforeSeek?.onEach { position ->
                onSeekStart(position)
            }?.launchIn(this)
        }
    }

    init {
        launch(Dispatchers.Main.immediate) {

        }
    }
}
