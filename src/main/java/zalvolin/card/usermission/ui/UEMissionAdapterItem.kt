/*
 * Shows one user mission as a card and opens it when tapped. bind stores the UserMission, its
 * date, finished flag and route, then fills the inflated layout with the new tag, lesson info,
 * title, finish mark, cover, lock overlay, subject icon and difficulty badge. A tap runs
 * onCardClickListener, either directly or through cardClickListenerWrapper. That handler reads the
 * fields bind stored, so until bind runs, userMission is null and the handler returns early.
 * Type-8 missions go through the Helper's locked path, and every other type is logged and opened
 * through MissionLauncher.
 */
package zalvolin.card.usermission.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.home.databinding.LessonAdapterMissionS7Binding
import com.vallenix.android.zebraenglish.lesson.data.EpisodeMission
import com.vallenix.android.zebraenglish.lesson.data.LockedMission
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEnum
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.ui.difficulty.DifficultyBadgeView
import com.zebra.android.ui.lexile.LexileLabelFrom
import com.zebra.android.ui.lexile.LexileLabelInfo
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import unnamed.ClickBinder
import unnamed.DrawableTintHelper
import unnamed.ExpandServiceHolder
import unnamed.IMissionAdapterItem
import unnamed.MissionLauncher
import unnamed.MissionLogger
import unnamed.NewTagPolicy
import unnamed.RichTextParser
import unnamed.RichTextStyle
import unnamed.SubjectIcons
import unnamed.ViewLayoutUtils

class UEMissionAdapterItem @JvmOverloads constructor(
    context: Context,
    override val cardClickListenerWrapper: ((() -> Unit) -> Unit)? = null,
) : YtkFrameLayout(context), IMissionAdapterItem {

    /**
     * Only told about clicks on missions whose type is not 8.
     */
    var delegate: MissionAdapterItem.MissionAdapterItemDelegate? = null

    private var userMission: UserMission? = null

    /**
     * Copied from userMission in bind. It feeds NewTagPolicy.isNew, openUserMission and
     * lockedText.
     */
    private var date = 0

    private var finished = false
    /**
     * Supplied by bind's caller and used only to name the route in the FrogLogger click event.
     */
    private var route = 0

    /**
     * Passing this as the parent attaches the inflated layout directly to this frame.
     */
    private val binding: LessonAdapterMissionS7Binding =
        LessonAdapterMissionS7Binding.inflate(LayoutInflater.from(context), this)

    override val onCardClickListener: () -> Unit = onClick@{
        if (ClickBinder.isThrottled(300L)) return@onClick
        // Runs before the null checks, so any click that passes the throttle stops the expand
        // service's player, even on an unbound card.
        ExpandServiceHolder.service?.player?.stop()
        val c = userMission ?: return@onClick
        // Reads through the getter below, so it is null whenever no UserMission has been bound.
        val mission: Mission = mission ?: return@onClick

        SlsClog.logEvent(
            "debug/s7missionItem/click",
            "missionId" to mission.id,
            "missionType" to mission.type
        )

        // type 8: locked mission
        if (NewTagPolicy.isNew(this@UEMissionAdapterItem.date) && mission.type != 8) {
            binding.ivNewTag.gone()
        }
        if (mission.type == 8) {
            // The cast is unchecked, so every mission of type 8 is expected to be a LockedMission.
            val data = mission as LockedMission
            MissionAdapterItem.Helper.recordClick(data, mission)
            MissionAdapterItem.Helper.openLockedMission(context, data)
        } else {
            FrogLogger.logEvent(
                "MissionList",
                "missionid" to mission.id,
                "subject" to mission.subject,
                "route" to MissionAdapterItem.Helper.routeName(route),
                "status" to (if (finished) CardStatus.FINISH else CardStatus.UNFINISH).value,
                labelName = "missionCard"
            )
            delegate?.onMissionClick(mission.type, mission.id)
            MissionLauncher.DefaultMissionLauncher.openUserMission(
                context,
                c,
                this.date,
                mission.subject
            )
        }
    }

    init {
        ViewLayoutUtils.applyDefaultStyle(this)
        // Routes every tap through the wrapper when one exists, so the wrapper can delay or skip
        // the card action.
        setOnClickListener {
            val wrapper = cardClickListenerWrapper
            if (wrapper != null) wrapper(onCardClickListener) else onCardClickListener()
        }
        // The lock icon is tinted white once here, because it is the same for every bind.
        DrawableTintHelper.setTintedImageDrawable(
            binding.lockedCover.ivLocked,
            R.drawable.ic_all_lock_surface,
            R.color.white,
            1.0f
        )
    }

    fun bind(userMission: UserMission, index: Int, route: Int) {
        this.userMission = userMission
        this.date = userMission.date
        finished = userMission.mission.finished
        this.route = route
        val mission = mission ?: return

        binding.apply {
            textShortName.visible()
            // 新标识
            val isNew = NewTagPolicy.isNew(date) && mission.type != 8
            // Yields the new-tag drawable id, or 0 for no tag. Example: a type-1 EpisodeMission
            // with starCount 0, not finished and absent from the visited ids gets the tag. With
            // starCount 2 it gets 0. A type-1 mission that is not an EpisodeMission also gets 0.
            val ids = run {
                if (!isNew) return@run 0
                var shouldResume = false
                if (mission.type == 1 || mission.type == 9 || mission.type == 16) {
                    val episodeMission = mission as? EpisodeMission ?: return@run 0
                    shouldResume = episodeMission.starCount > 0 || this@UEMissionAdapterItem.finished
                }
                val visitedMissionIds = BaseSubjectServiceApi.lessonStore.visitedMissionIds()
                if (!shouldResume && (visitedMissionIds == null || !visitedMissionIds.contains(mission.id))) {
                    R.drawable.mission_list_new_tag
                } else 0
            }
            ivNewTag.visibility = if (ids != 0) View.VISIBLE else View.GONE
            // Setting null when there is no tag clears a drawable left over from an earlier bind
            // of a recycled view.
            ivNewTag.setImageDrawable(if (ids == 0) null else context.resources.getDrawable(ids))

            //class type
            val lessonInfo = mission.lessonInfo
            textShortName.text = lessonInfo ?: ""

            //show main
            missionContainer.visible()

            // title
            title.maxLines = if (this@UEMissionAdapterItem.mission?.subject == 3) 3 else 2
            if (this@UEMissionAdapterItem.mission?.nameRichText != null) {
                // Parses with an empty style map and keeps only the first parsed entry's
                // spannable. The text is null if the parse returns nothing.
                title.text =
                    RichTextParser(LinkedHashMap<RichTextEnum, RichTextStyle>())
                        .parse(this@UEMissionAdapterItem.mission?.nameRichText).firstOrNull()?.spannable
            } else {
                title.text = this@UEMissionAdapterItem.mission?.name
            }

            // finish tag
            finished.visibility = if (this@UEMissionAdapterItem.finished) View.VISIBLE else View.GONE

            //cover
            val src = this@UEMissionAdapterItem.mission?.imageUrl
            // The placeholder drawable is shown when src is null or has not loaded yet.
            ImageLoader.load(image, src, R.drawable.nomal_mission_cover_empty, true, 12)

            // Every branch sets the overlay's visibility, so a reused view never keeps a lock
            // cover from a previous locked mission.
            when (this@UEMissionAdapterItem.mission?.type) {
                // locked mission
                8 -> {
                    lockedCover.root.visible()
                    // Falls back to an empty dialog type when the mission is not a LockedMission.
                    val dialogType = (this@UEMissionAdapterItem.mission as? LockedMission)?.dialogType
                        ?: ""
                    lockedCover.tvLocked.text =
                        MissionAdapterItem.Helper.lockedText(date, dialogType)
                }

                1 -> {
                    lockedCover.root.gone()
                }

                else -> {
                    lockedCover.root.gone()
                }
            }

            // Only an explicit true hides the icon, so a null flag still shows it.
            if (this@UEMissionAdapterItem.mission?.hiddenSubjectTag == true) {
                ivSubject.gone()
            } else {
                ivSubject.visible()
                ivSubject.setImageDrawable(
                    SubjectIcons.getDrawable(
                        this@UEMissionAdapterItem.mission?.subject ?: -1,
                        context
                    )
                )
            }
            val dataMission = this@UEMissionAdapterItem.mission
            val dataLexileInfo = dataMission?.lexileInfo
            val dataClozeDifficultyInfo = dataMission?.clozeDifficultyInfo
            // Either label may be null and is passed as null. Each present one is copied field by
            // field into the badge's own label type, with the Lexile label marked as coming from a
            // mission.
            difficultyBadge.setDifficultyInfo(
                dataLexileInfo?.let {
                    LexileLabelInfo(
                        it.value,
                        it.introduction,
                        it.difficultyToAgeImage,
                        LexileLabelFrom.MISSION
                    )
                },
                dataClozeDifficultyInfo?.let {
                    DifficultyBadgeView.ClozeDifficultyLabelInfo(
                        it.value,
                        it.introduction,
                        it.difficultyToAgeImage,
                    )
                }
            )
        }
        // logger
        MissionLogger.logMission(mission)
    }

    /**
     * Recomputed on every access from the current userMission, never cached.
     */
    private val mission: Mission?
        get() = userMission?.mission
}
