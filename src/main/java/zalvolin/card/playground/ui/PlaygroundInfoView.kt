/*
 * Shows a playground card. bind stores the info, loads the cover image, writes the opening-time
 * range, switches the clock and prediction icons and the new tag by lock state, wires the click,
 * and broadcasts "user_missions_changed". A tap opens the playground list only when the mission is
 * locked or within valid time, and logs the click first. showNewTag lives in the companion, so all
 * instances share it: each bind overwrites it, and onCleared resets it. initView must run before
 * bind, because bind uses the binding that initView inflates.
 */
package zalvolin.card.playground.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.home.databinding.PlaygroundViewInfoBinding
import com.vallenix.android.zebraenglish.playground.data.PlaygroundInfo
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import unnamed.ActivityManager2
import unnamed.ClearListener
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.ErrorFactory
import unnamed.ImageLoaderHolder
import unnamed.ImageRequest
import unnamed.MissionActionHandler
import unnamed.PlaygroundRouter
import unnamed.ViewLayoutUtils
import unnamed.setTintedImageDrawable

class PlaygroundInfoView @JvmOverloads constructor(
    context: Context,
    override val cardClickListenerWrapper: ((() -> Unit) -> Unit)? = null,
) : YtkFrameLayout(context), MissionActionHandler {
    /**
     * Set only in initView; if bind touches it before then, Kotlin throws an
     * uninitialized-property error.
     */
    private lateinit var binding: PlaygroundViewInfoBinding

    private var info: PlaygroundInfo? = null

    override val onCardClickListener: (() -> Unit) = fun() {
        // Does nothing when bind has not run yet or when the mission is neither locked nor within
        // valid time.
        info?.takeIf { it.isLockedMission || it.isValidTime }?.let {
            FrogLogger.logClick("MissionList", arrayOf<Pair<String, Any?>>("semesterId" to it.semesterId), "WeekendGameButton")
            PlaygroundRouter.openPlaygroundList(
                bundleOf(
                    "semester_id" to it.semesterId,
                    "week_key" to it.weekKey,
                )
            )
        }

    }

    companion object : ClearListener {
        /**
         * Shared by every card, so it reflects whichever card was bound last.
         */
        var showNewTag = false

        override fun onCleared() {
            showNewTag = false
        }
    }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        binding = PlaygroundViewInfoBinding.inflate(inflater, this, true)
        setBackgroundColor(context.getResources().getColor(android.R.color.white))
        binding.ivTime.setTintedImageDrawable(DrawableIds.ic_all_notice_surface, ColorIds.black, 0.4f)
        ViewLayoutUtils.applyCardStyle(this)
    }

    fun bind(info: PlaygroundInfo) {
        this.info = info
        // Throws after info has been stored but before any view is updated.
        if (ImageLoaderHolder.loader == null) {
            throw ErrorFactory.create(
                "ZbImageLoader",
                "ZbImageLoader is not initialization",
                "ZbImageLoader is not initialization"
            )
        }
        val coverImageUrl = info.coverImageUrl
        val builder = ImageRequest.Builder<Drawable>()
        builder.skipMemoryCache = false
        builder.overrideSize = -1
        builder.circleCrop = false
        builder.centerCrop = false
        builder.context = context
        builder.resourceClass = Drawable::class.java
        // A null or empty cover URL is replaced by a fixed model string rather than passed to the
        // loader.
        builder.model = if (TextUtils.isEmpty(coverImageUrl)) "imageloader" else coverImageUrl
        builder.setFlags(8)
        builder.placeholder = DrawableIds.live_mission_empty_bg
        builder.into(binding.imageCover)
        // A null timeConfig leaves the time text empty, e.g. "开放时间 <day>09:30-<day>18:00" appears
        // only when a config exists.
        binding.textTime.text = info.timeConfig?.let {
            "开放时间 ${formatTime(it.startTime, it.startDayInWeek)}-${
                formatTime(
                    it.endTime,
                    it.endDayInWeek
                )
            }"
        } ?: ""
        // The clock icon and the prediction icon are exclusive: locked shows prediction, unlocked
        // shows clock.
        binding.ivTime.visibility = if (info.isLockedMission) GONE else VISIBLE
        binding.ivPrediction.visibility = if (info.isLockedMission) VISIBLE else GONE

        // The key joins user id and week key, e.g. user 7 and week "w1" give "7-w1"; an unlocked
        // card is new while that stored flag is false.
        showNewTag = !info.isLockedMission && !BaseSubjectServiceApi.lessonStore.getBoolean("${AccountServiceApi.userLogic.userId}-${info.weekKey}")
        // Locked cards always show the tag, even though showNewTag is false for them.
        binding.newTag.root.visibility = if (info.isLockedMission || showNewTag) VISIBLE else GONE
        setOnClickListener { onCardClickListener.invoke() }
        ActivityManager2.sendEvent("user_missions_changed", null)
    }

    // Formats a fractional hour as "<weekday>HH:mm"
    private fun formatTime(time: Double, dayInWeek: Int): String {
        // With time 9.5 the hour floors to 9 and the fraction 0.5 becomes 30 minutes, giving
        // weekday plus "09:30".
        val hour = Math.floor(time)
        val minute = Math.round((time - hour) * 60)
        return PlaygroundInfo.weekDays[dayInWeek] + String.format("%02d", hour.toInt()) + ":" + String.format("%02d", minute.toInt())
    }
}
