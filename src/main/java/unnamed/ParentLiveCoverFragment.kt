/*
 * Shows the cover page of a parents' live-class report, with a pad or phone layout.
 * onActivityCreated reads the room arguments from JSON, starts the report request and wires the
 * back and action views; this requires innerCreateView to have run first so viewSupplier is set.
 * The report arrives through SkyRoomReportCallback. A click on the action checks liveReport and
 * then either launches a replay or shows a toast and requests the report again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.lesson.api.BaseSubjectLessonApi
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.setRoundCorner
import com.zebra.android.common.util.AppContext
import com.zebra.curry.resources.LangUtils

import zparentlive.LiveCastArgs
import zparentlive.ParentsLiveReport

class ParentLiveCoverFragment : BaseZebraFragment() {

    /**
     * Set only in onActivityCreated once the arguments parse, and both fetchRoomReport and
     * reportLiveClick read it, so they need that step to have succeeded.
     */
    lateinit var mLiveCast: LiveCastArgs
    /**
     * Null until a report is stored; every read here uses safe calls or an early return.
     */
    var liveReport: ParentsLiveReport? = null
    lateinit var viewSupplier: CoverViewSupplier

    override fun onBackPressed(): Boolean {
        // The back click is logged only while the fragment is visible; the method always returns
        // false.
        if (isVisible) {
            FrogLogger.logClick(
                "/click/EngParentClassReport/returnButton",
                Pair("roomid", liveReport?.id)
            )
        }
        return false
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The pad or phone supplier is chosen once per view creation, and later code reaches views
        // only through it.
        val supplier: CoverViewSupplier = if (AppContext.isPad()) {
            PadCoverViewSupplier(inflater)
        } else {
            PhoneCoverViewSupplier(inflater)
        }
        viewSupplier = supplier
        return supplier.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val argsJson: String? = arguments?.getString("parent_live_cover_args")
        // Missing or empty arguments show a network-error toast and return early, so no request is
        // made and no click listeners are attached.
        if (StringUtils.isEmpty(argsJson)) {
            ToastUtils.show(LangUtils.getString(LiveStringRes.live_one_to_all_network_exception))
            return
        }
        // The !! throws if the JSON parses to null.
        mLiveCast = JsonUtil.fromJson(LiveCastArgs::class.java, argsJson)!!
        fetchRoomReport(true)
        val backView: ImageView = viewSupplier.getBackView()
        setRoundCorner(DensityUtils.dp2px(8), backView)
        // Both calls fetch the back view from the supplier again, so they style the same view as
        // the rounded-corner step.
        SystemPropertyUtils.setTintedImage(viewSupplier.getBackView(), CommonDrawableRes.ic_all_left_line, GlobalColorRes.global_white, 1.0f)
        viewSupplier.getBackView().setOnClickListener(MultiActionClickListener(this, 2))
        viewSupplier.getActionView().setOnClickListener(ActionClickListener(this, 4))
    }

    fun fetchRoomReport(isInitLoad: Boolean) {
        val roomId = mLiveCast.roomId
        // A room id of zero or below, for example 0, is logged as invalid and no request is sent.
        if (roomId <= 0) {
            SlsClog.log(
                "/1vn/invalid/room",
                Pair("page", "report"),
                Pair("roomId", roomId.toString())
            )
            return
        }
        // isInitLoad is passed through to the callback unchanged: true for the first load, false
        // for the refresh after the toast.
        ApiCall(BaseSubjectLessonApi.getInstance().getSkyRoomReport(mLiveCast.roomId))
            .enqueue(null, SkyRoomReportCallback(this, roomId, isInitLoad))
    }

    fun reportLiveClick() {
        SlsClog.log(
            "/1vn/report/click",
            Pair("roomId", mLiveCast.roomId.toString()),
            Pair("clickable", liveReport?.liveClick?.clickable.toString()),
            Pair("type", liveReport?.liveClick?.type.toString())
        )
        // The click is logged even when liveClick is missing; in that case nothing else happens.
        val liveClick = liveReport?.liveClick ?: return
        if (liveClick.clickable) {
            // With no network, the handler calls the connectivity check and stops before logging
            // the replay click.
            if (!NetworkUtils.isNetworkAvailable()) {
                AppUtils2.checkNetworkAvailable()
                return
            }
            FrogLogger.logClick(
                "/click/EngParentClassReport/replayButton",
                Pair("roomid", liveReport?.id),
                Pair("buttontext", liveReport?.liveClick?.clickText ?: "")
            )
            val report = liveReport ?: return
            val uri = LiveReplayUris.build(report.id, liveReport?.liveClick)
            // If no replay URI can be built, the click does nothing more.
            if (uri != null) {
                LiveWrapperServiceHolder.service?.liveActivityLauncher?.launch(this, uri)
            }
        } else {
            FrogLogger.logClick(
                "/click/EngParentClassReport/showToast",
                Pair("roomid", liveReport?.id),
                Pair("buttontext", liveReport?.liveClick?.clickToast ?: "")
            )
            showToast(2000, liveClick.clickToast ?: "")
            // After the toast, the report is fetched again with isInitLoad false, so a later click
            // can find an updated clickable state.
            fetchRoomReport(false)
        }
    }
}
