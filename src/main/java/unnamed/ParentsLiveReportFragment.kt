/*
 * Shows a parent's report for an interactive live class. View creation picks a pad or phone
 * layout. Once the activity exists, the live-cast arguments are parsed from the fragment
 * arguments, the report for that room is requested, and a click handler is attached to the action
 * view. The report is requested again on each resume. The report field is not set in this class;
 * the click and back handlers only read it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.lesson.api.BaseSubjectLessonApi
import com.vallenix.android.zebraenglish.util.showZebraToast
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.DisplayUtils
import com.zebra.curry.resources.LangUtils

import zparentlive.LiveCastArgs
import zparentlive.ParentsLiveReport
import zparentlive.fragment.SkyRoomReportCallback

class ParentsLiveReportFragment : BaseFragment(), YtkActivity.OnBackPressedListener {
    var report: ParentsLiveReport? = null
    lateinit var mLiveCast: LiveCastArgs
    lateinit var viewSupplier: ReportViewSupplier

    /**
     * Rooms with an id of 0 or below are never requested. The flag is passed to the callback
     * unchanged: true on the first load, false on each resume.
     */
    fun fetchSkyRoomReport(z: Boolean) {
        val roomId = mLiveCast.roomId
        if (roomId > 0) {
            ApiCall(
                BaseSubjectLessonApi.instance().getSkyRoomReport(roomId)
            ).enqueue(null, SkyRoomReportCallback(this, z))
        }
    }

    fun handleLiveClick() {
        val report2 = report
        if (report2 != null) {
            val liveClick = report2.liveClick
            if (liveClick != null) {
                // A clickable entry checks the network, logs the click and opens the replay; a
                // non-clickable one logs and shows its toast instead.
                if (liveClick.clickable)
                    if (!NetworkUtils.isAvailable()) {
                        NetworkTips.showUnavailable()
                    } else {
                        FrogLogger.log(
                            "/click/LiveInteractionClassReport/replayButton",
                            Pair("roomid", report?.id),
                            Pair("buttontext", report?.liveClick?.clickText ?: ""),
                            Pair("zebracoin", report?.point),
                            Pair("interaction", report?.interactionNum)
                        )
                        // Nothing opens if buildReplayUri returns null or no live service is
                        // present.
                        report?.let {
                            LiveRouteUtils.buildReplayUri(
                                it.id,
                                report?.liveClick
                            )?.let { uri ->
                                LiveWrapperHolder.service?.getLiveActivityLauncher()
                                    ?.openFragmentUriDefault(
                                        this,
                                        uri
                                    )
                            }
                        }
                    }
                else {
                    FrogLogger.log(
                        "/event/LiveInteractionClassReport/showToast",
                        Pair("roomid", report?.id),
                        Pair("buttontext", report?.liveClick?.clickToast ?: ""),
                        Pair("zebracoin", report?.point),
                        Pair("interaction", report?.interactionNum)
                    )
                    // A null clickToast shows an empty text.
                    showZebraToast(2000, liveClick.clickToast ?: "")
                }
            }
        }
    }

    override fun innerCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        viewSupplier = if (DisplayUtils.isPad()) {
            ReportInteractiveLivePadHolder(layoutInflater)
        } else {
            ReportInteractiveLiveHolder(layoutInflater)
        }
        return viewSupplier.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val optString = arguments?.getString("parent_live_cover_args")
        // Missing or empty arguments return before mLiveCast is set, so the action view gets no
        // listener and onResume skips the fetch.
        if (StringUtils.isEmpty(optString)) {
            ToastHelper.showToast(LangUtils.getString(LiveString.live_one_to_all_network_exception))
            return
        }
        // The !! throws if the JSON cannot be turned into a LiveCastArgs.
        mLiveCast = (JsonUtil.fromJson(
            LiveCastArgs::class.java,
            optString
        ) as LiveCastArgs?)!!
        fetchSkyRoomReport(true)
        viewSupplier.getActionView().setOnClickListener(ViewClickHandler3(this, 3))
    }

    override fun onBackPressed(): Boolean {
        if (isVisible) {
            FrogLogger.log(
                "/click/LiveInteractionClassReport/returnButton",
                Pair("roomid", report?.id)
            )
        }
        // The back press is only logged, while the fragment is visible, and it is never consumed.
        return false
    }

    override fun onResume() {
        super.onResume()
        // This guard is needed because onResume can run after arguments failed to parse and
        // mLiveCast was never set.
        if (::mLiveCast.isInitialized) {
            fetchSkyRoomReport(false)
        }
    }
}
