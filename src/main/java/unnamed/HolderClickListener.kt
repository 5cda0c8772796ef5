/*
 * Handles clicks for several unrelated screens through one listener, using kind to choose the
 * branch and to cast holder to the screen type it expects. Most branches close or go back from the
 * screen, or pause its playback. Kind 0 reads the date from the birth picker's wheels, passes it
 * to the dialog's callback and then closes the dialog. Kind 4 restarts the exam download and then
 * logs the retry click under a period-exam or lite-exam event, depending on the exam type and the
 * device.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.capsule.previewcard.CapsuleVideoDialog
import com.vallenix.android.zebraenglish.episode.activity.NewVideoWordTimeActivity
import com.vallenix.android.zebraenglish.moment.ui.ZebraMusicListView
import com.vallenix.android.zebraenglish.profile.BirthPickDialog
import com.yuanfudao.android.frog.Frog
import com.yuanfudao.android.frog.model.FrogData
import com.yuantiku.android.common.injector.IViewHolder
import com.zebra.android.common.util.DisplayUtils
import dormera.music.composition.MusicCompositionBaseActivity
import rentedor.fragment.UnitExamDownloadingFragment

/** Click listener shared by several screens; [kind] selects what a click does to [holder]. */
class HolderClickListener(val holder: IViewHolder, val kind: Int) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = holder as BirthPickDialog
                // The callback is typed only as Any here, so it is cast to a one-argument
                // function; the encoded date is delivered before the dialog is dismissed.
                val onPicked = dialog.onBirthPicked
                val selectedYear = dialog.binding.birthPicker.yearWv.selectedYear
                val selectedMonth = dialog.binding.birthPicker.monthWv.selectedMonth
                (onPicked as (Any?) -> Any?).invoke(
                    DateUtils.encodeDate(selectedYear, selectedMonth, dialog.binding.birthPicker.dayWv.selectedDay)
                )
                dialog.dismiss()
            }
            1 -> {
                val dialog = holder as CapsuleVideoDialog
                dialog.dismissAllowingStateLoss()
            }
            2 -> {
                val activity = holder as MusicCompositionBaseActivity
                activity.onBackPressed()
            }
            3 -> {
                val activity = holder as NewVideoWordTimeActivity
                activity.onBackPressed()
            }
            4 -> {
                val fragment = holder as UnitExamDownloadingFragment
                // The download starts before any logging, so a null examInfo or a skipped log does
                // not stop the retry.
                fragment.startDownload(true)
                val value = fragment.examInfo.value as ExamInfo?
                if (value != null) {
                    val type = value.type
                    // Type 1003 is reported as a period exam, everything else as a lite exam.
                    if (type == null || type != 1003) {
                        // Lite-exam clicks are logged only on devices where isPad is false, and
                        // period-exam clicks only where isLandscape is false; otherwise the click
                        // is not logged.
                        if (!DisplayUtils.isPad()) {
                            val number = ExamInfo.toTestType(type)
                            // A LinkedHashMap keeps the keys in the order they are put in.
                            val map = LinkedHashMap<String, String>()
                            map["weekidx"] = value.weekIdx.toString()
                            map["missionid"] = value.missionId.toString()
                            map["examid"] = value.examId.toString()
                            map["subject"] = value.subject.toString()
                            val stageId = value.stageId
                            // The stageid and testtype keys are added only when their values are
                            // non-null, so the logged map has four to six entries.
                            if (stageId != null) {
                                MapUtils.putWithKey(stageId, map, "stageid")
                            }
                            if (number != null) {
                                map["testtype"] = number.toInt().toString()
                            }
                            val data = FrogData(
                                FrogUserProvider.user(), FrogSessionProvider.session(),
                                "/click/LiteExamDownload/tryagian", 14951L, map
                            )
                            data.page = "LiteExamDownload"
                            data.action = "click"
                            data.element = "tryagian"
                            Frog.log(data)
                        }
                    } else if (!DisplayUtils.isLandscape()) {
                        FrogReporter.report("/click/PeriodExamDownload/tryagian", 18333L, *value.params())
                    }
                }
            }
            else -> {
                // Both calls are null-safe, so a missing player or activity is skipped and the
                // other one is still paused.
                val listView = holder as ZebraMusicListView
                listView.musicPlayer?.pause()
                listView.videoActivity?.pauseVideo()
            }
        }
    }
}
