/*
 * Renders a today-task exam card in a RecyclerView. The companion binder casts the item to a
 * UserMission, looks up the live UnitExamInfo in ExamCardViewModel by exam id, starts that exam's
 * ticker, and wires the LiveData observer, the shared flow collector and the click listener.
 * renderStatus turns the exam's status and start time into the title text, the ready icon and the
 * in-class animation, and runs again on each flow event for the same exam id. The holder keeps
 * examInfo and examFlowJob between binds, so bind must set examInfo before anything calls
 * renderStatus. refresh stops the ticker and removes the observer.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.unitexam.data.UnitExamInfo
import com.vallenix.android.unitexam.data.UnitExamUtils
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zebraenglish.util.ui.ViewUtils
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdTodayExamItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.ExamCardViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.ExamChangeObserver
import unnamed.ExamTimeUtils
import unnamed.CountDownHelper
import unnamed.HomeConfig
import unnamed.Logger2
import unnamed.StringIds
import unnamed.SubjectIcons
import unnamed.setTintedImageDrawable

class HDTodayExamCardViewHolder(parent: ViewGroup, val binding: ViewHomeHdTodayExamItemBinding) :
    RecyclerView.ViewHolder(binding.root),
    HDExamBaseCardViewHolder,
    HomeHDCard {

    companion object ViewHolderFactory : CardBinder {
		override fun bind(
			holder: RecyclerView.ViewHolder,
			data: BaseData
		) {
			(holder as HDTodayExamCardViewHolder).let {
				(data as? TodayTaskVO<*>)?.let { vo ->
                    val task = vo.content as UserMission
					// The mission supplies only the exam id; the rendered info is the view model's
					// copy. A missing view model or an id absent from examInfoById both yield
					// null.
					val unitExamInfo = UnitExamInfo.fromUserMission(task, true)?.let { e ->
                        it.examCardViewModel?.examInfoById?.get(e.examId)
                    }
					// Must come before renderStatus and the listeners, which read examInfo from
					// the holder rather than from this local.
					it.examInfo = unitExamInfo
                    // On null the old click listener is removed, so a recycled view cannot open
                    // the exam from its previous bind; the other views keep their earlier content.
                    if (unitExamInfo == null) {
                        Logger2.channel.apply {
                            setTag(it.tag)
                            debug("unitExamInfo is null when render")
                        }
                        it.binding.root.setOnClickListener(null)
                        return
                    }
                    val vc = it.examCardViewModel
					it.binding.apply {
                        // 渲染卡片基本信息
						ivCover.loadImage(unitExamInfo.imageUrl, DrawableIds.hd_task_card_cover_placeholder)
						ivSubject.setImageDrawable(SubjectIcons.getDrawable(unitExamInfo.subject, ivSubject.context))

                        // 判断是否需要倒计时，并设置
                        if (!UnitExamUtils.isCompleted(unitExamInfo) &&
                            !UnitExamInfo.isEnded(unitExamInfo.status) &&
                            vc != null
                        ) {
                            // Tickers run only for exams that are neither completed nor ended.
                            vc.tickerUnitById?.get(unitExamInfo.examId)?.startTicker(unitExamInfo)
                        }
                        it.renderStatus()

                        // 埋点
                        it.logExamCardEnter(unitExamInfo)

                        // 监听考试信息变化并刷新状态
                        it.lifecycleOwner?.let { owner ->
                            vc?.examInfoLiveData?.observe(owner, it.examObserver)
                        }
                        // Each bind launches a collector that replaces the one from the previous
                        // bind. The filter keeps only events for this card's exam.
                        it.examFlowJob?.cancel()
                        it.examFlowJob = it.lifecycleOwner?.lifecycleScope?.launch {
                            it.examCardViewModel?.sharedExamIdFlow?.filter { examId ->
                                examId == unitExamInfo.examId
                            }?.collect { _ ->
                                it.renderStatus()
                            }
                        }

                        it.binding.root.setOnClickListener(
                            HDTodayExamCardClickListener(it, unitExamInfo)
                        )
					}
				}
			}
		}

		/**
		 * Inflates without attaching to the parent, since RecyclerView attaches item views itself.
		 */
		override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
			return HDTodayExamCardViewHolder(parent, ViewHomeHdTodayExamItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
		}
	}

    override var isFetching: Boolean = false

    override val context: LifecycleOwner?
        get() = lifecycleOwner
    override val tag: String = "TodayExamCardViewHolder"

    /**
     * Set on every bind. It is null after a bind whose lookup failed, which makes renderStatus
     * only log.
     */
    var examInfo: UnitExamInfo? = null

    /**
     * Collector launched by the latest bind, cancelled before the next bind launches another.
     */
    private var examFlowJob: Job? = null

    // 延迟从根视图获取
    val restTipViewModel: HDRestTipViewModel? by lazy {
        // Lazy, so the lookup runs on first access rather than at construction, when the inflated
        // root has no parent yet and a view-tree search from it could find only an owner set on
        // the root itself.
        binding.root.let {
            val owner = it.findViewTreeViewModelStoreOwner()
            if (owner != null) ViewModelProvider(owner).get(HDRestTipViewModel::class)
            else null
        }
    }

    // 从 parent 获取
	val examCardViewModel: ExamCardViewModel? = parent.let {
        // Resolved once from the parent view tree; null when no ViewModelStoreOwner is found,
        // which disables ticker, observer and flow wiring in bind.
        val owner = it.findViewTreeViewModelStoreOwner()
        if (owner != null) ViewModelProvider(owner).get(ExamCardViewModel::class.java)
        else null
    }
    /**
     * One observer instance per holder, so refresh removes exactly what bind registered; LiveData
     * ignores re-observing the same observer with the same owner.
     */
    val examObserver = ExamChangeObserver(this)

    // 高亮颜色
    val highlightColor = binding.root.resources.getColor(ColorIds.bg_220)

    // 页面生命周期
    val lifecycleOwner: LifecycleOwner? = binding.root.context as? LifecycleOwner

	/**
	 * Appends the getMMSSTime text to the four-character label. The label (0..4) and the trailing
	 * time are coloured, and the whole string is bold. For example, a five-character time in a
	 * ten-character string is coloured over 5..10. Any error is logged and yields an empty
	 * builder.
	 */
	fun buildCountdownText(startTime: Long): SpannableStringBuilder {
        val highlightColor = highlightColor
        return try {
            val content = CountDownHelper.getMMSSTime(startTime)
            SpannableStringBuilder("即将开始 $content")
            .apply {
                setSpan(ForegroundColorSpan(highlightColor), length - content.length, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(ForegroundColorSpan(highlightColor), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Throwable) {
            Logger2.channel.apply{
                setTag(tag)
                error(e)
            }
            SpannableStringBuilder("")
        }

    }

    /**
     * Fixed area label for this card, whatever the exam.
     */
    override fun getCardPosition(info: UnitExamInfo): String = "今日任务"

    /**
     * Sizing, text size, corner rounding and the icon tint are set once per holder, not on each
     * bind.
     */
    init {
        ViewUtils.setSize(HomeConfig.readyPlaceholder, binding.ivReady)
        ViewUtils.setSize(HomeConfig.readyPlaceholder, binding.lottieInClass)

        binding.tvTitle.textSize = HomeConfig.titleTextSize()

		roundCorners(HomeConfig.cardCornerRadius(), binding.root)
		roundCorners(HomeConfig.coverCornerRadius(), binding.ivCover)
        binding.ivReady.setTintedImageDrawable(
            DrawableIds.ic_all_notice_surface,
            ColorIds.bg_220,
            1.0f
        )
	}

    override fun onEnterExam(examInfo: UnitExamInfo, area: String) = logExamCardClick(examInfo, area)

    override fun onExamFailed(examInfo: UnitExamInfo, failedMsg: String) = logExamError(examInfo, failedMsg)

    /**
     * Undoes the ticker and observer that bind set up for the current examInfo.
     */
    override fun refresh() {
        // 释放倒计时资源
        examCardViewModel?.tickerUnitById?.get(examInfo?.examId)?.stopTicker()

        // 移除观察者
        lifecycleOwner?.let {
            examCardViewModel?.examInfoLiveData?.removeObserver(examObserver)
        }
    }

    /**
     * The when yields a String or a SpannableStringBuilder for the title; flags set inside its
     * branches then decide icon and animation visibility.
     */
    fun renderStatus() {
		// 开始时间不可用时只记录日志
		if (examInfo?.startTime != null && examInfo?.startTime!! >= 0) {
			(try {
                val status = examInfo?.status
                binding.let {
                    // 倒计时时展示就绪图标，测评中时播放动画
                    var isBackupSupplier = false
                    var isInProgress = false

                    when (status) {
					    UnitExamInfo.Status.CAN_ENTER_MAKE_UP_EXAM.value -> {
						    "待完成"
					    }
					    // REPORT_READY and the three ended statuses below choose their label by
					    // whether UnitExamUtils.isCompleted holds.
					    UnitExamInfo.Status.REPORT_READY.value -> {
                            if ((examInfo != null) && UnitExamUtils.isCompleted(examInfo!!)) {
                                LangUtils.getString(StringIds.lesson_see_report)
                            } else {
                                "已结束，查看报告"
                            }
					    }
					    UnitExamInfo.Status.TO_MAKE_UP_EXAM.value,
					    UnitExamInfo.Status.WAITING_FOR_REPORT.value,
					    UnitExamInfo.Status.TURN_AROUND_FOR_REPORT.value -> {
                            if (examInfo != null && UnitExamUtils.isCompleted(examInfo!!)) {
                                "已完成"
                            } else {
                                "已结束"
                            }
                        }
					    UnitExamInfo.Status.WAITING_REPORT_AFTER_SUBMIT.value -> "已提交"
					    UnitExamInfo.Status.UNDEFINED.value -> ""

					    else -> {
                            // Holds the current time in ms: server-aligned from NetworkStore when
                            // the view model exists, otherwise the device clock.
                            val isInClass = if (examCardViewModel != null) {
                                NetworkStore.getInstance().currentTimeMillis()
                            } else {
                                System.currentTimeMillis()
                            }
                            // Milliseconds until start, negative once the start has passed.
                            val preStateTime = examInfo?.startTime!! - isInClass
						    // For example, 90_000 ms shows a countdown with the ready icon. 500
						    // ms, -10_000 ms, and exactly 300_000 ms all show 测评中 with the
						    // animation. 400_000 ms falls through to the formatted start time.
						    if (preStateTime <= 5*60*1000L) {
							    // 距离开始不超过 5 分钟
							      if (preStateTime < 5 * 60 * 1000 && preStateTime >= 1000L) {
                                      isBackupSupplier = true
                                      buildCountdownText(preStateTime)
							      } else {
                                      isInProgress = true
                                      val highlightColor = highlightColor
                                      SpannableStringBuilder("测评中").apply {
                                          setSpan(ForegroundColorSpan(highlightColor), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                          setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                      }
							      }
						    } else {
							    ExamTimeUtils.formatStartTime(examInfo?.startTime!!)
						    }
					    }
				    }.let { examStatus ->
                        it.ivReady.visibility = if (isBackupSupplier)  View.VISIBLE else {
                            View.GONE
                        }

                        if (isInProgress) {
                            it.lottieInClass.visibility = View.VISIBLE
                            // Keeps repeated renders from restarting an animation that is already
                            // playing.
                            if (!it.lottieInClass.isAnimating) {
                                it.lottieInClass.playAnimation()
                            }
                        } else {
                            it.lottieInClass.visibility = View.GONE
                        }

                        it.tvTitle.text = examStatus
                    }
                }
            } catch (e: Throwable) {
                // On any failure the views stay as they were and the error is only logged.
                Logger2.channel.apply {
                    setTag(tag)
                    logError(e, "render status text error")
                }
            })
        } else {
            Logger2.channel.apply {
                setTag(tag)
                debug("startTime is unavailable, startTime: ${examInfo?.startTime}")
            }
        }
	}
}
