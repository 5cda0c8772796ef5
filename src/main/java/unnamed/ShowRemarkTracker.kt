/*
 * Times how long a remark stays on screen and logs suspend and slide events, plus static routing,
 * sharing and view-binding helpers. onRemarkShown opens a session by storing the remark, setting
 * state to 1, clearing the slide flag and taking a start time from NetworkStore. reportSlide logs
 * at most one slide per session. reportSuspend logs the elapsed time and closes the session.
 * Session fields live in the companion, so INSTANCE and every other instance share one session.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.frog.FrogHelper
import com.zebra.android.common.util.AndroidIdHelper
import com.zebra.android.common.util.ZbOAIDHelper
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import java.lang.reflect.ParameterizedType

class ShowRemarkTracker() : RemarkReporter, RemarkListener {

    /**
     * Calls storageManager.prepare() once at construction; the session fields it later uses are
     * static, not per instance.
     */
    constructor(storageManager: StorageManager, samWithReceiverResolvers: List<*>) : this() {
        storageManager.prepare()
    }

    override fun getPlatformId(): String {
        return ClientTypeParamExtraImpl.platformId.toString()
    }

    override fun getAndroidId(): String {
        // Gives an empty string until the user has agreed to privacy, so the Android ID is not
        // read before consent.
        return if (PrivacyServiceApi.userPrivacyAgreed()) AndroidIdHelper.getAndroidId() else ""
    }

    override fun getOaid(): String {
        return ZbOAIDHelper.getOaid()
    }

    override fun getEmptyString(): String {
        return ""
    }

    override fun onRemarkShown(remark: ShowRemark?) {
        // A null remark leaves any running session unchanged.
        remark ?: return
        currentRemark = remark
        state = 1
        slideReported = false
        startTime = NetworkStore.getInstance().getCurrentTimeMillis()
    }

    override fun reportSuspend(suspendType: Int, eventName: String) {
        // Logs nothing without a remark or after the session closed, so a second suspend in one
        // session is ignored.
        val remark = currentRemark ?: return
        if (startTime == -1L) return
        // With a start of 10000 and a current time of 13500, suspendtime is 3500.
        val duration = NetworkStore.getInstance().getCurrentTimeMillis() - startTime
        FrogHelper.logEvent(eventName,
            Pair("suspendtime", duration),
            Pair("showid", remark.showId),
            Pair("suspendtype", suspendType),
            Pair("remarkid", remark.id)
        )
        // Closing the session blocks later slides and suspends until the next onRemarkShown.
        state = 2
        startTime = -1L
    }

    override fun reportSlide(eventName: String) {
        // A slide counts only while shown (state 1), once per session, and with a valid start
        // time.
        if (state != 1) return
        if (slideReported) return
        if (startTime == -1L) return
        // The flag is set before logging, so a repeated call in the same session returns early.
        slideReported = true
        val duration = NetworkStore.getInstance().getCurrentTimeMillis() - startTime
        // Read with a safe call because currentRemark is a public mutable field and may be null
        // here.
        val remark = currentRemark
        FrogHelper.logEvent(eventName,
            Pair("slidetime", duration),
            Pair("showid", remark?.showId),
        )
    }

    override fun getEmptyTag(): String {
        return ""
    }

    override fun getEmptyExtra(): String {
        return ""
    }

    override fun getEmptyValue(): String {
        return ""
    }

    companion object {
        // state 1:show
        @JvmField
        var state = 2
        /**
         * True once a slide is logged for the current show; onRemarkShown clears it.
         */
        @JvmField
        var slideReported = false

        // -1: 不正常状态
        @JvmField
        var startTime = -1L
        // 当前展示的备注信息
        @JvmField
        var currentRemark: ShowRemark? = null

        /**
         * Built with the no-argument constructor, so prepare() is never called for it.
         */
        @JvmField
        val INSTANCE = ShowRemarkTracker()

        @JvmField
        val afterClassHiZackKeys = arrayOf("afterClassHiZack", "missionId", "episodeId")

        @JvmField
        val skyroomKeys = arrayOf("skyroom", "id")

        // Inflates the view binding named by the first type argument of the class's generic superclass
        @JvmStatic
        fun innerCreateBindingInstance(clazz: Class<*>, inflater: LayoutInflater): Any? {
            // Throws ClassCastException if the superclass is not parameterized or if its first
            // type argument is not a plain Class.
            val genericSuperclass = clazz.genericSuperclass as ParameterizedType
            val bindingClass = genericSuperclass.actualTypeArguments[0] as Class<*>
            // Calls the static inflate(LayoutInflater, ViewGroup, boolean) with no parent and
            // false, so the view is not attached to anything.
            return bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, null, false)
        }

        @JvmStatic
        fun uploadEpisodePreSize(episode: Episode, value: Long) {
            // Passes a fixed 2 as the last argument.
            BaseSubjectServiceApi.calcAndUploadEpisodePreSize(episode, value, 2)
        }

        @JvmStatic
        fun shareByWechatTimeline(
            activity: ZBBaseActivity,
            firstValue: Int,
            secondValue: Int,
            thirdValue: Int,
            firstFlag: Boolean,
            secondFlag: Boolean,
            lastValue: Int
        ) {
            // Fixes false before the flags and null at the end; the other arguments are forwarded
            // in order.
            BaseSubjectServiceApi.shareActivityByWechatTimeline(
                activity, firstValue, secondValue, thirdValue, false, firstFlag, secondFlag, lastValue, null
            )
        }

        @JvmStatic
        fun openBookCover(context: Context?, previewUrl: String?, bookId: Long) {
            val builder = Router.build("/picbook/BookCoverActivity")
            // withLong takes the value first and the key second.
            builder.withLong(bookId, "bookId")
            builder.withString("picbook.preview.url", previewUrl)
            builder.navigate(context)
        }

        @JvmStatic
        fun openPicbookPlay(
            context: Context?,
            bookId: Long,
            mode: Int,
            report: String?,
            sharable: Boolean,
            missionId: Int,
            showId: Long,
            startTime: Long
        ) {
            val builder = Router.build("/picbook/PlayActivity")
            // The value stored under "bookId" is what RouteParams.putInt returns for these
            // arguments.
            builder.withLong(RouteParams.putInt(mode, builder, "picbook.mode", bookId), "bookId")
            builder.withString("picbook.report", report)
            builder.withBoolean("read.replay.sharable", sharable)
            builder.withLong(RouteParams.putInt(missionId, builder, "mission_id", showId), "show.id")
            // The startTime parameter shadows the companion field, so the caller's value is sent
            // here, not the tracker's.
            builder.withLong(startTime, "start_time")
            builder.navigate(context)
        }
    }
}
