/*
 * Renders one weekly-task exam card in a RecyclerView and keeps its status line in step with the
 * shared exam view model. The companion factory inflates the binding, and bind() turns the bound
 * WeekTaskVo into a UnitExamInfo. When the view model has cached a newer copy under the same
 * examId, bind() uses that copy. It then stores weekTaskVo and examInfo on the holder, fills the
 * cover and title, renders the status, logs the card entry, subscribes the observer and installs
 * the click listeners. renderStatusText() reads the stored examInfo, so bind() must set it first.
 * refresh() detaches the observer until the next bind.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.unitexam.data.UnitExamInfo
import com.vallenix.android.unitexam.data.isNotCompletedExam
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdWeekExamItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.ExamCardViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.curry.resources.LangUtils
import unnamed.AppLog
import unnamed.CardBinder
import unnamed.DateTimeUtils
import unnamed.DrawableIds
import unnamed.StringIds

class HDWeekExamCardViewHolder(parent: ViewGroup, val binding: ViewHomeHdWeekExamItemBinding) :
    RecyclerView.ViewHolder(binding.root), HomeHDCard, HDExamBaseCardViewHolder {

    override val tag: String = "WeekExamCardViewHolder"

    override fun getCardPosition(info: UnitExamInfo): String {
        // Falls back to a fixed label when no task is bound or the task has no cardPosition.
        return weekTaskVo?.cardPosition ?: "周任务"
    }

    /**
     * Creates week exam cards and binds [WeekTaskVo] data to them.
     */
    companion object Factory : CardBinder {
        override fun createViewHolder(parent: ViewGroup): HDWeekExamCardViewHolder {
            val binding =
                ViewHomeHdWeekExamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HDWeekExamCardViewHolder(parent, binding)
        }

        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // This is an unchecked cast, so a holder of any other type throws ClassCastException;
            // data that is not a WeekTaskVo returns without changing the holder.
            holder as HDWeekExamCardViewHolder
            val weekTaskVo = data as? WeekTaskVo ?: return
            holder.weekTaskVo = weekTaskVo

            val examInfo = UnitExamInfo.fromUserMission(weekTaskVo.userMissionVO, true)

            // Prefer the latest state cached by the view model for this exam
            val newExamInfo = examInfo?.let {
                holder.examCardViewModel?.examInfoById?.get(it.examId) ?: it
            }
            holder.examInfo = newExamInfo
            // A null result clears both click listeners, so taps on a recycled view do nothing.
            if (newExamInfo == null) {
                AppLog.tag("WeekExamCardViewHolder")
                AppLog.d("unitExamInfo is null when render")
                holder.binding.root.setOnClickListener(null)
                holder.binding.bottomBtn.setOnClickListener(null)
                return
            }

            holder.binding.ivCover.loadImage(weekTaskVo.imageUrl, DrawableIds.hd_task_card_cover_placeholder)
            holder.binding.tvTitle.setText(weekTaskVo.name)
            holder.renderStatusText()
            holder.logExamCardEnter(newExamInfo)

            val context = holder.context
            if (context != null && holder.examCardViewModel != null) {
                // The observer is one instance kept per holder, and LiveData ignores a second
                // observe() of the same observer with the same owner, so repeated binds do not
                // stack subscriptions.
                holder.examCardViewModel.examInfoLiveData.observe(context, holder.observer)
            }
            holder.binding.root.setOnClickListener(HDWeekExamCardClickListener(holder, newExamInfo))
            holder.binding.bottomBtn.setOnClickListener(HDWeekExamCardBtnClickListener(holder, newExamInfo))
        }
    }


    init {
        roundCorners(16, binding.ivCover)
    }

    /**
     * This is resolved lazily from the item root on first access and is null when the view tree
     * has no ViewModelStoreOwner.
     */
    val restTipViewModel by lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(HDRestTipViewModel::class)
        }
    }
    /**
     * This is looked up once from the parent at construction. When it is null, bind() skips the
     * subscription and renderStatusText() uses the device clock instead of server time.
     */
    val examCardViewModel =
        parent.findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it).get(ExamCardViewModel::class.java) }

    /**
     * This is null when the item's context is not a LifecycleOwner, and then no observer is
     * attached.
     */
    override val context = itemView.context as? LifecycleOwner

    override var isFetching: Boolean = false

    override fun onEnterExam(examInfo: UnitExamInfo, area: String) = logExamCardClick(examInfo, area)

    override fun onExamFailed(examInfo: UnitExamInfo, failedMsg: String) = logExamError(examInfo, failedMsg)

    /**
     * Only detaches the observer; the next bind() attaches it again.
     */
    override fun refresh() {
        if (context != null && examCardViewModel != null) {
            examCardViewModel.examInfoLiveData.removeObserver(observer)
        }
    }

    var weekTaskVo: WeekTaskVo? = null
    var examInfo: UnitExamInfo? = null

    /**
     * The emitted value is not read: each emission redraws the status from the holder's examInfo
     * field.
     */
    val observer = Observer<UnitExamInfo> {
        AppLog.tag("WeekExamCardViewHolder")
        AppLog.d("ExamCardViewModel new state come")
        renderStatusText()
    }

    /**
     * Shows the bottom button for actionable states, otherwise a plain status text.
     */
    fun renderStatusText() {
        val startTime = examInfo?.startTime
        // A missing or negative start time returns before any view is touched, so the previous
        // text stays on screen.
        if (startTime == null || startTime < 0L) {
            AppLog.tag("WeekExamCardViewHolder")
            AppLog.d("startTime is unavailable, startTime: $startTime")
            return
        }
        val status = examInfo?.status
        try {
            // The status checks come before the time check, so an exam with REPORT_READY whose
            // startTime is tomorrow still shows the report button.
            val (text, showBtn) = when {
                status == UnitExamInfo.Status.UNDEFINED.value -> "" to false
                status == UnitExamInfo.Status.CAN_ENTER_MAKE_UP_EXAM.value -> "待完成" to true
                status == UnitExamInfo.Status.REPORT_READY.value -> LangUtils.getString(StringIds.lesson_see_report) to true
                status == UnitExamInfo.Status.TO_MAKE_UP_EXAM.value
                        || status == UnitExamInfo.Status.WAITING_FOR_REPORT.value
                        || status == UnitExamInfo.Status.TURN_AROUND_FOR_REPORT.value -> {
                    // For make-up and report-waiting states, the report button appears only when
                    // isNotCompletedExam is true; otherwise a plain "ended" text shows.
                    if (examInfo?.isNotCompletedExam == true) {
                        LangUtils.getString(StringIds.lesson_see_report) to true
                    } else {
                        "已结束" to false
                    }
                }

                status == UnitExamInfo.Status.WAITING_REPORT_AFTER_SUBMIT.value -> {
                    "已提交" to false
                }

                // A future start on a later day shows its formatted date without a button. A start
                // later today falls through to the actionable default. Example: a startTime two
                // days ahead shows the date, and one three hours ahead today shows the button.
                startTime - (if (examCardViewModel != null) NetworkStore.getInstance().getServerTime() else System.currentTimeMillis()) > 0 && !DateTimeUtils.isToday(startTime) -> {
                    DateTimeUtils.formatDate(startTime) to false
                }

                else -> {
                    "去完成" to true
                }
            }

            // Both views get the same text and visibility picks which one is shown; INVISIBLE
            // keeps the layout space reserved.
            binding.bottomBtn.setText(text)
            binding.bottomText.setText(text)
            binding.bottomBtn.setVisibility(if (showBtn) View.VISIBLE else View.INVISIBLE);
            binding.bottomText.setVisibility(if (showBtn) View.INVISIBLE else View.VISIBLE);
        } catch (t: Throwable) {
            // Any failure while resolving or applying the text is logged, and the views keep
            // whatever they showed before.
            AppLog.tag("WeekExamCardViewHolder")
            AppLog.e(t, "render status text error")
        }
    }

}
