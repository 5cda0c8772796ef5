/*
 * Shows today's review mission as a home card in a RecyclerView. On each bind, the companion fills
 * in the cover, title, subject icon and star count from the TodayTaskVO and logs an enter event.
 * It then installs a fresh TodayReviewClickListener carrying the holder, the task and a finished
 * flag. trackClick opens the mission through MissionUtils and logs a click event for the same
 * task. Styling is applied once in init, and refresh does nothing.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdTodayReviewItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.service.account.AccountServiceApi
import unnamed.AccountUtils
import unnamed.CardBinder
import unnamed.DrawableIds
import unnamed.HomeConfig
import unnamed.SubjectIcons
import zalvolin.util.MissionUtils

class HDTodayReviewCardViewHolder(
    val binding: ViewHomeHdTodayReviewItemBinding
) : RecyclerView.ViewHolder(binding.root), HomeHDCard {

    /**
     * This is resolved on first access from the ViewModelStoreOwner found from the root view. If
     * none is found then, the lazy keeps returning null.
     */
    val restTipViewModel: Lazy<HDRestTipViewModel?> = lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this)[HDRestTipViewModel::class]
        }
    }

    // Binds today's review mission to the card and creates new holders.
    companion object : CardBinder {

        // Opens the mission and logs the card click.
        fun trackClick(view: View, originData: TodayTaskVO<UserMission>, finished: Boolean) {
            // The mission opens only when both the user mission and its mission are present; the
            // click is logged either way, with null id and subject when they are missing.
            val userMission = originData.content
            val mission = userMission?.mission
            if (userMission != null && mission != null) {
                MissionUtils.openMission(
                    view.context,
                    userMission.id,
                    mission.id,
                    userMission.date,
                    mission.subject
                )
            }

            // cardstatus is finish or notready according to the flag passed in, while episodetype
            // and locktype are fixed values for this card.
            FrogLogger.log(
                "/click/StudyCenter/ReviewCard",
                "userId" to AccountUtils.getUserId(AccountServiceApi),
                "cardpositon" to "今日任务",
                "cardstatus" to if (finished) "finish" else "notready",
                "cardarea" to "card",
                "missionid" to originData.content?.mission?.id,
                "subject" to originData.content?.mission?.subject,
                "episodetype" to 11,
                "locktype" to 0
            )
        }

        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // The cast throws if the adapter passes a holder of another type, so this binder only
            // pairs with holders made by createViewHolder below.
            val holder = holder as HDTodayReviewCardViewHolder
            // The type argument is erased at runtime, so only TodayTaskVO itself is checked; any
            // other data leaves the card as it was.
            @Suppress("UNCHECKED_CAST")
            val todayTaskVO = data as? TodayTaskVO<UserMission>
            if (todayTaskVO != null) {
                val bind = holder.binding
                bind.ivCover.loadImage(
                    todayTaskVO.content?.mission?.imageUrl,
                    DrawableIds.hd_task_card_cover_placeholder
                )
                bind.tvTitle.text = todayTaskVO.content?.mission?.name

                // Only an explicit true hides the icon; false or null content shows it, and
                // subject 0 is passed when the mission or its subject is missing.
                if (todayTaskVO.content?.hiddenSubjectTag == true) {
                    bind.ivSubject.gone()
                } else {
                    bind.ivSubject.visible()
                    bind.ivSubject.setImageDrawable(
                        SubjectIcons.getDrawable(
                            todayTaskVO.content?.mission?.subject ?: 0,
                            bind.ivSubject.context
                        )
                    )
                }

                // finished is true exactly when content is non-null: the run block ends with an
                // assignment, which yields Unit, so the elvis branch runs only for null content.
                // For example, content with starCount 3 sets the star view to 3, shows it and logs
                // finish; null content hides the stars and logs notready.
                var finished = false
                todayTaskVO.content?.run {
                    bind.starView.starCount = starCount
                    bind.starView.visible()
                    finished = true
                } ?: run {
                    bind.starView.gone()
                }

                // The enter event is logged on every bind, so rebinding the same item logs it
                // again.
                FrogLogger.log(
                    "/event/StudyCenter/ReviewCard/enter",
                    "userId" to AccountUtils.getUserId(AccountServiceApi),
                    "cardpositon" to "今日任务",
                    "cardstatus" to if (finished) "finish" else "notready",
                    "missionid" to todayTaskVO.content?.mission?.id,
                    "subject" to todayTaskVO.content?.mission?.subject,
                    "episodetype" to 11,
                    "locktype" to 0
                )

                // A new listener is set on each bind so a recycled holder does not keep an earlier
                // task; the finished value is copied into a BooleanRef at this point.
                bind.root.setOnClickListener(TodayReviewClickListener(holder, todayTaskVO, Ref.BooleanRef().also { it.element = finished }))
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return HDTodayReviewCardViewHolder(
                ViewHomeHdTodayReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    init {
        // Typeface, text size, padding and cover corners come from HomeConfig once per holder;
        // bind only changes content and visibility.
        binding.tvTitle.typeface = HomeConfig.titleFont()
        binding.tvTitle.setTextSize(HomeConfig.titleTextSize())

        HomeConfig.cardPadding().let { binding.root.setPadding(it, it, it, it) }

        roundCorners(HomeConfig.coverCornerRadius(), binding.ivCover)
    }

    override fun refresh() {

    }
}
