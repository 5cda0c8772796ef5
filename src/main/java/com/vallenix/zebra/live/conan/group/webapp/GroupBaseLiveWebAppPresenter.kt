/*
 * Drives a web app runtime inside a grouped live room by turning room user data into page and
 * widget commands for the web view. Page-state updates from onUserData pass through onPageState,
 * which picks front or background and bumps an activation revision, then onPageChanged sends
 * pageTo or pageHidden. Commands are queued as guarded blocks until onJsReady drains them, and
 * each block runs only if the runtime generation and, when given, the activation revision still
 * match. attach, reset and detach bump the generation so blocks from an earlier load are dropped.
 * Widget data reaches onWidgetState or onWidgetEvent only when isForwardableToWebApp allows it.
 */
package com.vallenix.zebra.live.conan.group.webapp

import com.vallenix.android.zebra.viewmodel.ViewModelFlowHelper
import com.vallenix.android.zebraenglish.util.UrlUtils
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.helper.AppUserTypeHelper
import com.vallenix.zebra.live.conan.BaseRoom
import com.vallenix.zebra.live.conan.group.webapp.WebAppPageExtensions.getToWebAppPage
import com.vallenix.zebra.live.conan.group.webapp.WebAppPageExtensions.isIdentityDirectory
import com.vallenix.zebra.live.conan.group.webapp.WebAppPageExtensions.isWebAppRuntimePage
import com.vallenix.zebra.live.conan.group.webapp.WebAppPageExtensions.isWebWidget
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.Page
import com.vallenix.zebra.live.engine.conan.PageState
import com.vallenix.zebra.live.engine.conan.ToPage
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyOwner
import com.vallenix.zebra.live.engine.conan.widget.WidgetState
import com.vallenix.zebra.live.log
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.monitor.LiveTracker
import com.vallenix.zebra.live.room.RoomAction
import com.vallenix.zebra.live.service.impl.PageService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.greenrobot.eventbus.Subscribe

import unnamed.BizTag2
import unnamed.BizTagOwner
import unnamed.EventBusHelper

/**
 * Base web app runtime presenter for grouped Conan activities.
 *
 * WebApp identity directories and forwardability are handled here.
 */
abstract class GroupBaseLiveWebAppPresenter : GroupBaseConanLivePresenter<GroupLiveWebAppContract.IView>(),
    GroupLiveWebAppContract.IPresenter,
    CornerStoneContract.IUserDataHandler,
    ViewModelFlowHelper,
    BizTagOwner
{
    companion object {
        const val MAINSCRIPT_QUERY_MODE = "mode"
        const val MAINSCRIPT_QUERY_ROOM_BIZ_TYPE = "roomBizType"
        const val MAINSCRIPT_QUERY_ROOM_ID = "roomId"
        const val MAINSCRIPT_QUERY_USER_ID = "userId"
        const val MAINSCRIPT_QUERY_USER_ROLE = "userRole"
    }

    // Starts at -1, so the first positive pageId counts as a page change.
    private var currentPageId = -1
    private var pageService: PageService? = null

    // Blocks wait here until onJsReady; attach, reset and detach clear it, so queued work never
    // survives into a new runtime generation.
    private val pendingListBeforeJsReady = mutableListOf<() -> Unit>()
    private var lastPage: Page? = null
    // Last received page state, kept so reloadWebApp can replay it against the freshly loaded web
    // app.
    private var pageState: PageState? = null
    // Set by reset() so the next positive pageId triggers activation even when the page did not
    // change; cleared once a positive pageId arrives.
    private var forceNextPageActivation = false
    private var skipSamePageActivationAfterSeek = false
    // Incremented on each page activation and on detach; blocks captured with an older value are
    // skipped when they finally run.
    private var activationRevision = 0L
    // Incremented by attach, reset and detach to cancel everything queued under an earlier load.
    private var runtimeGeneration = 0L
    final override var runtimePageActive: Boolean = false
    private var activeWidgetKeys: List<WidgetKey> = emptyList()
    fun currentActivationRevision(): Long = activationRevision

    fun isCurrentActivation(revision: Long): Boolean = activationRevision == revision

    abstract override val bizTag: BizTag2

    override fun getViewClass(): Class<GroupLiveWebAppContract.IView> = GroupLiveWebAppContract.IView::class.java

    // Shows the target page when it belongs to the web runtime; the source page is hidden only if
    // the target was not handled, so moving between two web pages sends a single pageTo and no
    // pageHidden.
    private fun onPageChanged(sourcePage: Page?, targetPage: Page?, runtimeProfile: GroupWebAppRuntimeProfile?, revision: Long) {
        var handled = false
        targetPage?.let { target ->
            val targetWebAppPage = target.getToWebAppPage(episode)
            // The before/after show hooks fire for every non-null target, whether or not it is a
            // web runtime page.
            pageService?.beforeAppShow(targetWebAppPage.pageId)
            if (target.isWebAppRuntimePage(runtimeProfile)) {
                pageTo(targetWebAppPage, revision)
                handled = true
            }
            pageService?.afterAppShow(targetWebAppPage.pageId)
        }
        if (!handled && sourcePage?.isWebAppRuntimePage(runtimeProfile) == true) {
            v.getWebAppFragment()?.clearAllAudio()
            pageHidden(sourcePage.getToWebAppPage(episode), revision)
        }
    }

    private fun onPageState(pageState: PageState, forceReload: Boolean = false) {
        val pageId = pageState.pageId
        // Non-positive ids never count as a change and never consume the forced activation.
        val pageChanged = pageId > 0 && currentPageId != pageId
        val consumeForcedActivation = forceNextPageActivation && pageId > 0
        // Example: after reset(true), a PageState with the same pageId 5 and forceReload false
        // consumes the flag and still bumps the revision, but skips onPageChanged, so the page is
        // not re-sent.
        val shouldSkipActivation = consumeForcedActivation &&
                skipSamePageActivationAfterSeek &&
                !pageChanged &&
                !forceReload
        if (consumeForcedActivation) {
            forceNextPageActivation = false
            skipSamePageActivationAfterSeek = false
        }
        currentPageId = pageId
        // The page is resolved from the room by id, so a null page sends the view to the
        // background and leaves no active widget keys.
        val page = (roomInterface.room as BaseRoom).getPage(currentPageId)?.page
        val runtimeProfile = episode.groupWebAppRuntimeProfile()
        runtimePageActive = page?.isWebAppRuntimePage(runtimeProfile) == true
        activeWidgetKeys = page?.let { runtimeProfile?.subscribedWidgetKeys(it) }.orEmpty()
        if (page?.isWebAppRuntimePage(runtimeProfile) == true) {
            v.setToFront()
        } else {
            v.setToBackground()
        }

        // Touch stays disabled for admins.
        if (isAdmin()) {
            v.setDisableTouch(true)
        }

        // A new activation revision invalidates work still queued for the previous page.
        if (pageChanged || forceReload || consumeForcedActivation) {
            activationRevision++
            v.getWebAppFragment()?.clearPendingUserData()
            if (!shouldSkipActivation) {
                onPageChanged(lastPage, page, runtimeProfile, activationRevision)
            }
        }
        // Recorded even when activation was skipped, so the next change hides the correct source
        // page.
        lastPage = page

    }

    private fun pageHidden(pageData: ToPage, revision: Long) {
        logTree.info("pageHidden")
        runWhenJsReady(revision) {
            logTree.info("notify webapp pageHidden")
            val js = WebAppPageExtensions.GSON.toJson(pageData)
            log("ConanLive/Command/SendToWeb/PageHidden", "command" to js, "logType" to "command")
            LiveTracker.onWebAppSendToWeb("pageHidden")
            v.getWebAppFragment()?.getConanLiveWebAppService()?.pageHidden(js)
        }
    }

    private fun pageTo(pageData: ToPage, revision: Long) {
        logTree.info("pageTo")
        // Page readiness is cleared at once, before the queued pageTo runs, so pageReadyState
        // stays false until the web app reports the new page ready.
        resetPageReady()
        runWhenJsReady(revision) {
            logTree.info("notify webapp pageTo")
            val js = WebAppPageExtensions.GSON.toJson(pageData)
            log("ConanLive/Command/SendToWeb/PageTo", "command" to js, "logType" to "command")
            LiveTracker.onWebAppSendToWeb("pageTo")
            v.getWebAppFragment()?.getConanLiveWebAppService()?.pageTo(js)
        }
    }

    open fun onWidgetState(widgetState: WidgetState) {
        logTree.info("onWidgetState")
    }

    open fun onWidgetEvent(widgetEvent: WidgetEvent) {
        logTree.info("onWidgetEvent")
    }

    /** Hook for subclasses; does nothing by default. */
    open fun setWidgetTime(widgetEvent: WidgetEvent?) {}

    // A non-identity widget counts as active only while the current page is a web runtime page and
    // its key is among that page's subscribed keys.
    fun WidgetKeyOwner.isActiveWebAppPageWidget(): Boolean =
        widgetKey?.let { key ->
            !key.isIdentityDirectory() &&
                (runtimePageActive && activeWidgetKeys.any { key == it })
        } ?: false

    // Identity-directory widgets are forwarded based on the episode alone, independent of the
    // current page; other widgets depend on the active page.
    fun WidgetKeyOwner.isForwardableToWebApp(): Boolean {
        val key = widgetKey ?: return false
        return if (key.isIdentityDirectory()) {
            key.isWebWidget(episode)
        } else {
            // Page widgets are forwarded only while they belong to the active Web page.
            isActiveWebAppPageWidget()
        }
    }

    /**
     * Run [block] once JS has signaled readiness, unless the runtime generation or the
     * expected activation revision has changed by then.
     */
    fun runWhenJsReady(
        expectedActivationRevision: Long? = null,
        expectedGeneration: Long = runtimeGeneration,
        block: () -> Unit
    ) {
        // A stale generation is dropped at once, before anything is queued.
        if (runtimeGeneration != expectedGeneration) {
            return
        }
        // The checks are repeated when the block runs, because a queued block may run after
        // detach, reset or a page change. A null revision skips the revision check.
        val guardedBlock: () -> Unit = {
            if (isAttached &&
                runtimeGeneration == expectedGeneration &&
                (expectedActivationRevision == null || activationRevision == expectedActivationRevision)
            ) {
                block()
            }
        }
        // When JS is already ready the block runs synchronously on the caller's thread.
        if (jsReadyState.value) {
            guardedBlock()
        } else {
            pendingListBeforeJsReady.add(guardedBlock)
        }
    }

    // The generation is captured now, so a reset or reattach that happens while waiting for the
    // engine cancels the block.
    fun runWhenEngineAndJsReady(expectedActivationRevision: Long?, block: () -> Unit) {
        val expectedGeneration = runtimeGeneration
        runWhenEngineConnected {
            runWhenJsReady(expectedActivationRevision, expectedGeneration, block)
        }
    }

    // Identity-directory widgets return null so their work is not bound to a page activation and
    // survives page changes.
    fun WidgetKeyOwner.webAppActivationRevision(): Long? =
        if (widgetKey.isIdentityDirectory()) null else activationRevision

    // The generation bump drops every queued block. forceNextPageActivation makes the next page
    // state re-activate the page, and skipSamePageActivationAfterSeek lets that one activation be
    // skipped if the page is unchanged.
    fun reset(skipSamePageActivationAfterSeek: Boolean = false) {
        logTree.info("reset")
        runtimeGeneration++
        runtimePageActive = false
        activeWidgetKeys = emptyList()
        forceNextPageActivation = true
        this.skipSamePageActivationAfterSeek = skipSamePageActivationAfterSeek
        if (!isAttached) {
            logTree.warn("reset: not attached")
        } else {
            v.resetViews()
            v.getWebAppFragment()?.clearAllAudio()
        }
        // Cleared even when not attached, so no earlier block can run after a later onJsReady.
        pendingListBeforeJsReady.clear()
    }

    private val _jsReadyState = MutableStateFlow(false)
    override val jsReadyState: StateFlow<Boolean> = _jsReadyState.asStateFlow()
    private val _pageReadyState = MutableStateFlow(false)
    override val pageReadyState: StateFlow<Boolean> = _pageReadyState.asStateFlow()

    override fun onJsReady() {
        logTree.info("onJsReady")
        _jsReadyState.value = true
        // The list is copied and cleared before running, so the loop is not iterating the same
        // list it drains; blocks added later run directly because the ready flag is already true.
        pendingListBeforeJsReady.toList().also { pendingListBeforeJsReady.clear() }
            .forEach {
                it()
            }
    }

    override fun onPageReady() {
        logTree.info("onPageReady")
        _pageReadyState.value = true
    }

    fun resetJsReady() {
        logTree.info("resetJsReady")
        _jsReadyState.value = false
    }

    fun resetPageReady() {
        logTree.info("resetPageReady")
        _pageReadyState.value = false
    }

    // Builds the web app URL from the runtime profile's main script, appending the room id, user
    // role, biz type, user id and a playback or livecast mode taken from the replay flag.
    open fun getWebappUrl(): String? {
        val mainScript = episode.groupWebAppRuntimeProfile()?.mainScript
        return UrlUtils.appendQueryParams(
            mainScript,
            MAINSCRIPT_QUERY_ROOM_ID to episode?.liveRoomId.toString(),
            MAINSCRIPT_QUERY_USER_ROLE to AppUserTypeHelper.getUserRole(),
            MAINSCRIPT_QUERY_ROOM_BIZ_TYPE to episode?.roomBizType.toString(),
            MAINSCRIPT_QUERY_USER_ID to LiveAndroid.getSupports().userId,
            MAINSCRIPT_QUERY_MODE to if (roomInterface.roomBundle.isReplay) "playback" else "livecast"
        )
    }

    override fun getRoomId(): Int? {
        return episode?.id
    }

    override fun attach(view: GroupLiveWebAppContract.IView) {
        // Bumped before super.attach so blocks captured under a previous attach cannot run against
        // the new view.
        runtimeGeneration++
        pendingListBeforeJsReady.clear()
        super.attach(view)
        EventBusHelper.register(this)
        pageService = getService(PageService::class.java)
        v.getWebAppFragment()?.load(getWebappUrl(), false)
    }

    // JS readiness is cleared before loading, so commands produced by replaying the last page
    // state are queued until the reloaded page signals onJsReady.
    override fun reloadWebApp() {
        reset()
        resetJsReady()
        resetPageReady()
        v.getWebAppFragment()?.load(getWebappUrl(), true)
        pageState?.let { lastPageState ->
            onPageState(lastPageState, true)
            lastPageState.widgetState.forEach { widgetState ->
                if (!widgetState.widgetKey.isIdentityDirectory() && widgetState.isForwardableToWebApp()) {
                    onWidgetState(widgetState)
                }
            }
        }
    }

    override fun detach() {
        // Bumping both counters invalidates every pending guarded block, including those still
        // waiting inside runWhenEngineAndJsReady.
        runtimeGeneration++
        activationRevision++
        runtimePageActive = false
        activeWidgetKeys = emptyList()
        pendingListBeforeJsReady.clear()
        if (isAttached) {
            v.getWebAppFragment()?.clearAllAudio()
        }
        EventBusHelper.unregister(this)
        super.detach()
    }

    @Subscribe
    fun onEvent(roomAction: RoomAction?) {
        when (roomAction?.getAction()) {
        }
    }

    // Each branch casts by the numeric type, and widget data goes through isForwardableToWebApp
    // before reaching the subclass hooks.
    override fun onUserData(userData: IUserData?) {
        userData ?: return
        when (userData.type) {
            30009 -> {
                userData as PageState
                pageState = userData
                // The page state is applied first, so its widget states are filtered against the
                // newly active page's keys.
                onPageState(userData)
                userData.widgetState.forEach {
                    if (it.isForwardableToWebApp()) {
                        onWidgetState(it)
                    }
                }
            }

            11001 -> {
                userData as WidgetState
                if (userData.isForwardableToWebApp()) {
                    onWidgetState(userData)
                }
            }

            11000 -> {
                userData as WidgetEvent
                if (userData.isForwardableToWebApp()) {
                    // setWidgetTime runs before onWidgetEvent, so subclasses can record timing
                    // ahead of handling the event.
                    setWidgetTime(userData)
                    onWidgetEvent(userData)
                }
            }

            40003 -> {
                // A safe cast returns early when the data is not RoomInfo; only identity-directory
                // global widget states are forwarded.
                val roomInfo = userData as? RoomInfo ?: return
                roomInfo.globalWidgetState.forEach {
                    if (it.widgetKey.isIdentityDirectory() && it.isForwardableToWebApp()) {
                        onWidgetState(it)
                    }
                }
            }
        }
    }
}
