/*
 * Runs one of several deferred jobs, chosen by taskType, against an untyped target. Each branch
 * casts target to the type it expects, so a mismatched pair fails with ClassCastException. The
 * branches handle a recorder's pending work, bind camera preview and analysis to a lifecycle,
 * rebuild blank holders for two question fragments, act on a progress bar and a job, and build the
 * landscape writing report. Any taskType outside 0 to 5 falls to the read-and-sort branch. Only
 * the camera branch catches exceptions.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.widget.ContentLoadingProgressBar
import androidx.work.ListenableFutureKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import java.util.concurrent.Executors
import dormera.music.performer.recognize.engine.AbsEngineRecorder
import zchapterdeprecated.writingtime.LandscapeWritingReportActivity
import zchapterdeprecated.writingtime.WritingReportView
import galrinia.chn.ChnVennDiagramFragment
import galrinia.eng.ReadAndSortFragment
import galrinia.model.QuestionItem

class DeferredTaskRunnable(
    private val target: Any,
    private val taskType: Int
) : Runnable {

    private companion object {
        private val analysisExecutor by lazy { Executors.newSingleThreadExecutor() }
    }

    override fun run() {
        when (taskType) {
            0 -> {
                val recorder = target as AbsEngineRecorder
                AbsEngineRecorder.processPending(recorder)
            }
            1 -> {
                val analyzer = target as com.king.camera.scan.a
                try {
                    // The selector, preview and analysis use cases are each made by passing a
                    // fresh builder through analyzer.f.
                    val cameraSelector = analyzer.f.a(CameraSelector.Builder())
                    val preview = analyzer.f.c(Preview.Builder())
                    preview.setSurfaceProvider(analyzer.c.surfaceProvider)
                    val imageAnalysis = analyzer.f.b(
                        ImageAnalysis.Builder()
                            .setOutputImageFormat(1)
                            .setBackpressureStrategy(0)
                    )
                    // Every run reuses one shared single-thread executor, so frames are analyzed one
                    // at a time off the calling thread.
                    imageAnalysis.setAnalyzer(
                        analysisExecutor,
                        ScanImageAnalyzer(analyzer)
                    )
                    // e holds the result of the previous bindToLifecycle call. When it is set,
                    // every use case is unbound first, so a repeat run replaces the earlier
                    // binding instead of adding to it.
                    if (analyzer.e != null) {
                        (analyzer.d.get() as ProcessCameraProvider).unbindAll()
                    }
                    analyzer.e = (analyzer.d.get() as ProcessCameraProvider).bindToLifecycle(
                        analyzer.b, cameraSelector, preview, imageAnalysis
                    )
                } catch (e: Exception) {
                    Log.e(ScanLogger.getTag(), Log.getStackTraceString(e))
                }
            }
            2 -> {
                val vennFragment = target as ChnVennDiagramFragment
                // Holders are cleared and isAnswered is reset before rebuilding, so a repeat run
                // gives a fresh list in the order left, center, optional right1, right2. If right1
                // is not VISIBLE, the list has three entries.
                vennFragment.blankHolders.clear()
                vennFragment.isAnswered = false
                val vennList = vennFragment.blankHolders
                val binding = vennFragment.requireBinding()
                vennList.add(ChnVennDiagramFragment.BlankHolder(binding.leftBlankTextView))
                vennList.add(ChnVennDiagramFragment.BlankHolder(binding.centerBlankTextView))
                if (vennFragment.requireBinding().rightBlankTextView1.visibility == View.VISIBLE) {
                    vennList.add(
                        ChnVennDiagramFragment.BlankHolder(vennFragment.requireBinding().rightBlankTextView1)
                    )
                }
                vennList.add(ChnVennDiagramFragment.BlankHolder(vennFragment.requireBinding().rightBlankTextView2))
            }
            3 -> {
                val progressBar = target as ContentLoadingProgressBar
                ContentLoadingProgressBar.d(progressBar)
            }
            4 -> {
                val reportActivity = target as LandscapeWritingReportActivity
                // The background follows the full answer count. Counts of 2 and 3 pick their own
                // drawable, and any other size uses report_1. With 5 answers the background is
                // report_1 even though only three answers are kept below. A null array sets no
                // background.
                val answersObj = reportActivity.answers.value
                if (answersObj != null) {
                    val answers = answersObj as Array<String>
                    val bgImageView = (reportActivity.backgroundImage as LazyValue<*>).value as ImageView
                    bgImageView.setImageResource(
                        when (answers.size) {
                            2 -> DrawableIds.bg_landscape_report_2
                            3 -> DrawableIds.bg_landscape_report_3
                            else -> DrawableIds.bg_landscape_report_1
                        }
                    )
                }
                val reportView = WritingReportView(
                    reportActivity, null, 6, 0
                )
                // The report view is added here before any cards are made, so reportView.parent
                // below is this container.
                val reportContainer = (reportActivity.reportContainer as LazyValue<*>).value as LinearLayout
                reportContainer.addView(reportView)
                val rawAnswers = reportActivity.answers.value as Array<String>?
                if (rawAnswers != null && rawAnswers.size != 0) {
                    val ref = Ref.ObjectRef<Array<out String>>()
                    ref.element = rawAnswers
                    // Only the first three answers are kept, so five answers become indexes 0 to
                    // 2.
                    if (rawAnswers.size > 3) {
                        ref.element = ArrayRanges.copyOfRange(rawAnswers, 0, 3)
                    }
                    val answersWithoutEmpty = ref.element
                    if (answersWithoutEmpty != null && answersWithoutEmpty.size != 0) {
                        val cards = ArrayList<View>()
                        // Three cards are inflated whatever the count. With two answers, the third
                        // card is still handed to the layout task.
                        for (i in 0..2) {
                            val card = View.inflate(
                                reportView.context,
                                LayoutIds.view_landscape_writing_report_card,
                                null
                            )
                            cards.add(card)
                        }
                        val count = ref.element.size
                        // count is 1 to 3 here, so the else branch means exactly one answer, which
                        // gets the single value 1.6 and a start of 23.1.
                        val positions = when (count) {
                            2 -> arrayOf(5.3f, 11.9f)
                            3 -> arrayOf(6.2f, 13.6f, 12.8f)
                            else -> arrayOf(1.6f)
                        }
                        val startX = when (count) {
                            2 -> 10.8f
                            3 -> 0f
                            else -> 23.1f
                        }
                        val layout = reportView.parent as ViewGroup
                        // Posting runs the task later on the container's UI thread, not inside
                        // this call.
                        layout.post(ReportCardsLayoutTask(ref, cards, reportView, layout, positions, startX))
                    }
                }
            }
            5 -> {
                val job = target as Job
                ListenableFutureKt.e(job)
            }
            else -> {
                // Every taskType other than 0 to 5 comes here. Unlike case 2, holders are appended
                // to the existing list without clearing it first.
                val readAndSortFragment = target as ReadAndSortFragment
                val readAndSortList = readAndSortFragment.blankHolders
                val binding = readAndSortFragment.requireBinding()
                readAndSortList.add(ReadAndSortFragment.createBlankHolder(binding.leftBlankTextView))
                readAndSortList.add(ReadAndSortFragment.createBlankHolder(binding.centerBlankTextView))
                if (readAndSortFragment.requireBinding().rightBlankTextView1.visibility == View.VISIBLE) {
                    // right1 is added only when it is VISIBLE and the third question item has no
                    // answer text. Null content, null items, fewer than three items and an empty
                    // string all count as no text. Example: with two items, getOrNull(2) is null,
                    // so right1 is added.
                    val content = readAndSortFragment.questionContent()
                    var answerText: String? = null
                    val items = content?.items
                    if (items != null) {
                        val thirdItem = items.getOrNull(2) as QuestionItem?
                        if (thirdItem != null) {
                            answerText = thirdItem.answerText
                        }
                    }
                    var shouldAdd = false
                    if (answerText == null || answerText.length == 0) {
                        shouldAdd = true
                    }
                    if (shouldAdd) {
                        readAndSortList.add(
                            ReadAndSortFragment.createBlankHolder(readAndSortFragment.requireBinding().rightBlankTextView1)
                        )
                    }
                }
                val rightView2 = readAndSortFragment.requireBinding().rightBlankTextView2
                readAndSortList.add(ReadAndSortFragment.createBlankHolder(rightView2))
            }
        }
    }
}
