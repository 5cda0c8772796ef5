/*
 * Binds one of today's mission cards in a RecyclerView. The Factory companion creates holders, and
 * on each bind it fills the cover, title, subject icon, lock overlay, stars or finished mark and
 * difficulty badge from a TodayTaskVO, then logs an exposure event for types 7 and 8. Sizing goes
 * through updateDifficultyLayout, which picks a badge scale that fits the card width and sizes the
 * finished mark to match. It runs once at construction with no width and again on every bind.
 * onCardClickListener routes a tapped task by its type. A pre-draw listener and the observer it
 * was added to are shared state that clearPreDrawListener releases together.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.lesson.data.LockedMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zebraenglish.util.ui.ViewUtils
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zenglish.bizhomehd.R
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdMissionTodayItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.homeHDViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.ui.difficulty.DifficultyBadgeView
import com.zebra.android.ui.lexile.LexileLabelFrom
import com.zebra.android.ui.lexile.LexileLabelInfo
import com.zebra.curry.resources.LangUtils
import unnamed.CardBinder
import unnamed.CardLayoutChangeListener
import unnamed.FinishedGeometry
import unnamed.FrogLogUtils
import unnamed.HdDifficultyBadgeLayoutConstraints
import unnamed.HdDifficultyBadgeLayoutResult
import unnamed.HomeConfig
import unnamed.HomeHDViewModel2
import unnamed.PreDrawLayoutRefresher
import unnamed.RichTextParser
import unnamed.SubjectIcons
import unnamed.ColorIds
import unnamed.DimensUtils
import unnamed.StringIds
import unnamed.setTintedImageDrawable
import zalvolin.dialog.LessonPurchaseTipDialog
import zalvolin.util.MissionUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * 今日任务
 */
class HDTodayMissionCardViewHolder(
    val binding: ViewHomeHdMissionTodayItemBinding
) : RecyclerView.ViewHolder(binding.root),
    HomeHDCard {

    /**
     * Stays null until assigned from outside this class; clearPreDrawListener removes it and
     * resets it to null.
     */
    var preDrawListener: PreDrawLayoutRefresher? = null

    /**
     * Keeps the observer the listener was added to, because a ViewTreeObserver can stop being
     * alive and removing from a dead one throws.
     */
    var viewTreeObserver: ViewTreeObserver? = null

    /**
     * Resolved lazily, so the view model is looked up on first use rather than during
     * construction.
     */
    val homeViewModel: Lazy<HomeHDViewModel2?> = homeHDViewModel()

    /**
     * Looked up from the view tree's ViewModelStoreOwner on first access. If that happens before
     * an owner is set on the tree, the lazy caches null for the life of this holder.
     */
    val restTipViewModel: Lazy<HDRestTipViewModel?> = lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)[HDRestTipViewModel::class]
        }
    }

    /**
     * Acts only when the task has content and a mission, branching on the task type.
     */
    val onCardClickListener: (TodayTaskVO<UserMission>) -> Unit = { originData ->
        originData.content?.let { userMission ->
            userMission.mission?.let { mission ->
                val type = originData.type
                // Types 1, 38 and 9 open the mission directly. Types 7 and 8 take their own
                // branches. Every other type does nothing.
                val handled = type == 1 || type == 38 || type == 9
                if (!handled && type == 7) {
                    MissionUtils.openMission(
                        binding.root.context,
                        userMission.id,
                        mission.id,
                        userMission.date,
                        mission.subject
                    )
                    // After opening a type-7 mission, asks the home view model to refresh the
                    // matching H5 card, keyed by uniqId or an empty string when it is null.
                    homeViewModel.value?.let { viewModel ->
                        viewModel.commonH5CardRefreshUseCase.updateCommonH5Mission(
                            viewModel.viewModelScope,
                            originData.uniqId ?: "",
                            mission.id
                        )
                    }
                } else if (!handled && type == 8) {
                    // The purchase tip dialog is shown only when the mission really is a
                    // LockedMission; otherwise a type-8 tap is ignored.
                    val lockedMission = mission as? LockedMission
                    lockedMission?.let {
                        LessonPurchaseTipDialog.show(
                            binding.root.context,
                            it.id,
                            it.lessonId,
                            false,
                            it.dialogJumpUrl,
                            it.dialogText,
                            it.subject
                        )
                    }
                } else {
                    // Reached for handled types and for unmatched types, so this check keeps
                    // unmatched types from opening anything.
                    if (handled) {
                        MissionUtils.openMission(
                            binding.root.context, userMission.id, mission.id, userMission.date,
                            mission.subject
                        )
                    }
                }
            }
        }
    }

    init {
        // Title font and size come from HomeConfig once per holder, so binds never change them.
        binding.tvTitle.typeface = HomeConfig.titleFont()
        binding.tvTitle.textSize = HomeConfig.titleTextSize()

        // Width is unknown during construction, so the badge and finished mark start at the
        // preferred scale with no fit check.
        updateDifficultyLayout(null)
        binding.root.addOnLayoutChangeListener(
            CardLayoutChangeListener(this)
        )

        // Card width is fixed from config, and the cover, background and locked overlay share one
        // corner radius.
        ViewUtils.setWidth(HomeConfig.cardWidth(), binding.root)
        roundCorners(HomeConfig.coverCornerRadius(), binding.ivCover)
        roundCorners(HomeConfig.coverCornerRadius(), binding.ivCoverBg)
        roundCorners(HomeConfig.coverCornerRadius(), binding.lockedCover.root)
        // The lock icon is tinted white with the last argument set to 1f; the locked text is
        // localized once here rather than on each bind.
        binding.lockedCover.ivLocked.setTintedImageDrawable(
            R.drawable.ic_all_lock_surface,
            ColorIds.white,
            1f
        )
        binding.lockedCover.tvLocked.text = LangUtils.getString(StringIds.lesson_no_puchase)
    }

    /**
     * Refreshing the card only releases any pending pre-draw listener.
     */
    override fun refresh() {
        clearPreDrawListener()
    }

    fun clearPreDrawListener() {
        // Nothing to do when no listener is registered.
        val listener = preDrawListener ?: return
        val observer = viewTreeObserver
        // Removes the listener from the observer it was registered on while that observer is
        // alive. Otherwise it falls back to the root's current observer, which is also checked for
        // isAlive before removal.
        if (observer != null && observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            with(binding) {
                if (root.viewTreeObserver.isAlive) {
                    root.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
        }
        // Both fields are cleared together, so a second call returns early.
        preDrawListener = null
        viewTreeObserver = null
    }

    /**
     * Chooses the badge scale and sizes ivFinished from it. A null parentWidth skips the fit check
     * and uses the preferred scale.
     */
    fun updateDifficultyLayout(parentWidth: Int?) {
        val badgePreferredScale = HomeConfig.badgePreferredScale()
        val finishedPreferredScale = HomeConfig.finishedPreferredScale()

        val density = binding.root.resources.displayMetrics.density
        // When the two preferred scales differ, the finished mark is matched to the badge's body
        // height. When they are equal, it scales with the badge's render scale.
        val shouldAlignBodies = finishedPreferredScale != badgePreferredScale

        // Sizes the finished mark relative to the measured badge
        val finishedGeometryForBadge: (HdDifficultyBadgeLayoutResult) -> FinishedGeometry = { badgeResult ->
            if (shouldAlignBodies) {
                // Worked case: a body height of 32 gives a target of 46, so outer heights 44
                // through 48 are tried. At 46 the third value is 32h/46 = 32, an exact match, and
                // the width is round(46·68/46) = 68.
                val badgeBodyHeight = badgeResult.bodyHeightPx
                val targetHeight = badgeBodyHeight * 46f / 32f
                (maxOf(1, floor(targetHeight).toInt() - 2)..(ceil(targetHeight).toInt() + 2))
                    .map { outerHeight ->
                        val height = outerHeight.toFloat()
                        val outerWidth = (height * 68f / 46f).roundToInt()
                        FinishedGeometry(
                            outerWidth,
                            outerHeight,
                            density * 32f * (height / (density * 46f)),
                            ceil(density * 56f * (outerWidth / (density * 68f))).toInt()
                        )
                    }
                    .minByOrNull { abs(it.bodyHeight - badgeBodyHeight) }
                    ?: FinishedGeometry(
                        1,
                        1,
                        32f * density * (1f / (46f * density)),
                        ceil(density * 56f * (1f / (68f * density))).toInt()
                    )
            } else {
                // Worked case: with equal preferred scales, the scale equals renderScale. At
                // renderScale 0.5 and density 2, the width is round(136·0.5) = 68, the height is
                // round(92·0.5) = 46, the third value is 32·2·0.5 = 32 and the fourth is
                // ceil(2·56·0.5) = 56.
                val scale = finishedPreferredScale * badgeResult.renderScale / badgePreferredScale
                val baseWidth = 68f * density
                val outerWidth = (baseWidth * scale).roundToInt()
                val baseHeight = 46f * density
                val innerHeight = (scale * baseHeight).roundToInt()
                FinishedGeometry(
                    outerWidth,
                    innerHeight,
                    32f * density * (innerHeight / baseHeight),
                    ceil(density * 56f * (outerWidth / baseWidth)).toInt()
                )
            }
        }

        // Only reached when a width is known. The fit test measures the badge at a candidate scale
        // and adds the finished mark's occupied width plus a 2dp gap. The total must not exceed
        // the width.
        val resolvedBadgeScale = parentWidth?.let { widthPx ->
            val fitsWidth: (Float) -> Boolean = { candidateScale ->
                val difficultyBadge = binding.difficultyBadge
                require(candidateScale > 0f) { "preferredScale must be greater than zero" }
                val paint = difficultyBadge.textPaint
                val textSize = paint.textSize
                val result = try {
                    // buildMetrics runs on the badge's own paint, so the text size is saved and
                    // restored in finally. This leaves a trial measurement with no lasting effect,
                    // even if it throws.
                    difficultyBadge.buildMetrics(candidateScale)
                } finally {
                    paint.textSize = textSize
                }
                val geometry = finishedGeometryForBadge(result)
                result.contentEndPx + geometry.occupiedWidth + DimensUtils.dp(2) <= widthPx
            }

            // A non-positive preferred scale throws here before any measuring.
            require(badgePreferredScale > 0f) { "preferredScale must be greater than zero" }
            if (fitsWidth(badgePreferredScale)) {
                badgePreferredScale
            } else {
                // Binary search for the largest scale that still fits the card width
                var low = 0f
                // Keeps the invariant that low fits or is 0 and high does not fit. Each middle
                // lies strictly between them, so it stays positive and passes fitsWidth's require.
                var high = badgePreferredScale
                // Sixteen halvings narrow the interval to badgePreferredScale/65536. For example,
                // with a preferred scale of 1 and a fit boundary near 0.8, low ends within about
                // 0.000015 below the boundary.
                repeat(16) {
                    val middle = (low + high) / 2f
                    if (fitsWidth(middle)) {
                        low = middle
                    } else {
                        high = middle
                    }
                }
                // If no tried scale fits, low stays 0, so it is raised to the interval's final
                // width to keep the scale positive.
                low.coerceAtLeast(badgePreferredScale / 65536)
            }
        } ?: badgePreferredScale

        // The chosen scale is applied to the badge with a constraint value of 6. The geometry
        // derived from the result then sizes the finished mark.
        val layout = finishedGeometryForBadge(
            binding.difficultyBadge.applyConstraints(
                HdDifficultyBadgeLayoutConstraints(resolvedBadgeScale, 6)
            )
        )

        binding.ivFinished.updateLayoutParams<ViewGroup.LayoutParams> {
            width = layout.width
            height = layout.height
        }
    }

    companion object Factory : CardBinder {

        /**
         * The holder cast is unchecked and throws for a holder from another factory. Data that is
         * not a TodayTaskVO leaves the holder untouched.
         */
        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            (holder as HDTodayMissionCardViewHolder).apply {
                if (data is TodayTaskVO<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val originData = data as TodayTaskVO<UserMission>
                    val type = originData.type
                    val userMission = originData.content
                    val mission = userMission?.mission

                    // Type 38 uses the large layout: a background copy of the cover, a
                    // fit-centered cover over a mask, and a title taken from lessonInfo.
                    val big = type == 38
                    with(binding) {
                        ivCoverBg.isVisible = big
                        // Other types load null into the background image and clear the cover's
                        // background resource, so a recycled holder keeps nothing from an earlier
                        // type-38 bind.
                        ivCoverBg.loadImage(if (big) mission?.imageUrl else null)

                        ivCover.scaleType = if (big) {
                            ImageView.ScaleType.FIT_CENTER
                        } else {
                            ImageView.ScaleType.CENTER_CROP
                        }
                        ivCover.setBackgroundResource(
                            if (big) R.drawable.hd_livecast_mission_bg_mask else 0
                        )
                        ivCover.loadImage(
                            mission?.imageUrl,
                            R.drawable.hd_task_card_cover_placeholder
                        )
                        if (type == 38) {
                            // Falls back from lessonInfo to name to an empty string.
                            tvTitle.text = mission?.lessonInfo ?: mission?.name ?: ""
                        } else {
                            // A UE mission with rich text shows only the first parsed span, parsed
                            // with an empty map. Other missions show the plain name, which may be
                            // null.
                            if (mission?.isUEMission == true && mission.nameRichText != null) {
                                tvTitle.text = RichTextParser(LinkedHashMap()).parse(mission.nameRichText)
                                    .firstOrNull()?.spannable
                            } else {
                                tvTitle.text = mission?.name
                            }
                        }
                        // A missing subject falls back to 0 for the icon lookup.
                        ivSubject.setImageDrawable(
                            SubjectIcons.getDrawable(
                                originData.content?.mission?.subject ?: 0,
                                ivSubject.context
                            )
                        )
                        // Only locked missions whose dialog type is "NEW_PAY" show the locked
                        // overlay.
                        lockedCover.root.isVisible =
                            mission is LockedMission && mission.dialogType == "NEW_PAY"

                        if (mission?.isUEMission == true && type != 38) {
                            // UE 课时，不显示星级
                            starView.gone()
                            // A UE mission outside type 38 shows the finished mark instead of
                            // stars, and only when it is finished.
                            ivFinished.visibility = if (mission.finished) View.VISIBLE else View.GONE
                        } else {
                            // Without content both the stars and the finished mark are hidden.
                            userMission?.let {
                                starView.starCount = it.starCount
                                starView.visible()
                            } ?: starView.gone()
                            ivFinished.visibility = View.GONE
                        }

                        // A new click listener is attached on every bind, carrying this holder and
                        // the current data.
                        root.setOnClickListener(HDTodayMissionCardClickListener(this@apply, originData))

                        val badgeMission = originData.content?.mission
                        // Each label is built only when the mission has that info; otherwise null
                        // is passed for it.
                        difficultyBadge.setDifficultyInfo(
                            badgeMission?.lexileInfo?.let {
                                LexileLabelInfo(
                                    it.value,
                                    it.introduction,
                                    it.difficultyToAgeImage,
                                    LexileLabelFrom.MISSION
                                )
                            },
                            badgeMission?.clozeDifficultyInfo?.let {
                                DifficultyBadgeView.ClozeDifficultyLabelInfo(
                                    it.value,
                                    it.introduction,
                                    it.difficultyToAgeImage
                                )
                            }
                        )

                        // Before the first layout the root width is 0, so null is passed and the
                        // preferred scale is used unchecked.
                        updateDifficultyLayout(parentWidth = root.width.takeIf { it > 0 })
                    }

                    // Exposure is logged on every bind of type 7 or 8, so rebinding the same item
                    // logs it again.
                    when (originData.type) {
                        8 -> {
                            val lockedMission = userMission?.mission as? LockedMission
                            lockedMission?.let {
                                // semestertype is "season" only when lessonType is 1; any other
                                // value logs "try".
                                FrogLogUtils.logFrogEvent(
                                    "/expose/LockMissionNotice/card",
                                    "subject" to it.subject,
                                    "missionid" to it.id,
                                    "stageid" to it.stageId,
                                    "semestertype" to if (it.lessonType == 1) "season" else "try"
                                )
                            }
                        }

                        7 -> {
                            // cardstatus is "notready" only for a star count of exactly 0. Missing
                            // content gives a null count and logs "finish".
                            FrogLogger.logEvent(
                                "/expose/StudyCenter/howToClassCard",
                                "cardposition" to "今日任务",
                                "cardstatus" to if (userMission?.starCount == 0) "notready" else "finish",
                                "cardarea" to "card",
                                "missionId" to userMission?.mission?.id,
                                "subject" to userMission?.mission?.subject,
                                "contentType" to userMission?.userMissionExtension?.contentType
                            )
                        }
                    }
                }
            }
        }

        /**
         * Inflated with attachToRoot false because RecyclerView attaches item views itself.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return HDTodayMissionCardViewHolder(
                ViewHomeHdMissionTodayItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

}
