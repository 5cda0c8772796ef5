/*
 * A card view for a close-reading-studio mission. init styles the card, sets the star drawable,
 * and sends taps to onCardClickListener. The listener drops fast repeat taps and returns when
 * there is no mission. Otherwise it stops the expand service's player, logs the click with route
 * and status, and then opens the mission through MissionLauncher.
 */
package zalvolin.card.usermission.ui

import android.content.Context
import android.view.LayoutInflater
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.home.databinding.LessonAdapterCloseReadingStudioBinding
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import unnamed.ClickBinder
import unnamed.DrawableIds
import unnamed.ExpandServiceHolder
import unnamed.MissionActionHandler
import unnamed.MissionLauncher
import unnamed.ViewLayoutUtils

class CloseReadingStudioMissionAdapterItem(
    context: Context
    ,override val cardClickListenerWrapper: ((() -> Unit) -> Unit)?
) : YtkFrameLayout(context), MissionActionHandler {

    private var userMission: UserMission? = null
    /**
     * Inflated with this view as the parent, so the layout is attached at construction.
     */
    private val binding = LessonAdapterCloseReadingStudioBinding.inflate(LayoutInflater.from(context), this)
    private var position = -1

    override val onCardClickListener: () -> Unit = fun() {
        // Taps that ClickBinder.isFastClick(300L) flags are ignored before any state is read.
        if (ClickBinder.isFastClick(300L)) return
        val userMission = userMission ?: return
        val mission = userMission.mission ?: return
        ExpandServiceHolder.service?.player?.stop()
        // Status is "unfinish" only when starCount is null or at most 0 and the mission is
        // unfinished; a starCount of 2 logs "finish".
        FrogLogger.logClick(
            "MissionList",
            arrayOf<Pair<String, Any?>>(
                "missionid" to mission.id,
                "subject" to mission.subject,
                "route" to MissionAdapterItem.getRoute(position),
                "status" to if ((this.userMission?.starCount ?: 0) <= 0 && !mission.finished) CardStatus.UNFINISH.value else CardStatus.FINISH.value
            ),
            "missionCard"
        )
        MissionLauncher.openUserMission(context, userMission, userMission.date, mission.subject)
    }

    init {
        ViewLayoutUtils.applyCardStyle(this)
        setOnClickListener { onCardClickListener.invoke() }
        binding.starLevel.setStarDrawableResource(DrawableIds.selector_lesson_star_level_keypoint)
    }
}
