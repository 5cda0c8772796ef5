/*
 * Handles each answer on a speed-calculation screen. It bumps and shows the correct count, queues
 * an image save on the activity's executor, turns the drawn strokes into JSON, and appends a
 * report for the answered question. It then sets the expected answer for the next question.
 * Question indexes wrap modulo the list size, so answers past the end cycle back to the start.
 */
package unnamed

import android.widget.TextView
import com.vallenix.android.zebraenglish.calculation.SpeedCalculationAnswerActivity
import com.vallenix.android.zebraenglish.calculation.data.QuestionReport
import com.vallenix.android.zebraenglish.calculation.ui.AnswerView
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class SpeedCalcAnswerListener(
    val activity: SpeedCalculationAnswerActivity
) : AnswerView.Listener {
    override fun onAnswer(i: Int) {
        // Pre-increment shows the new count, and it updates even when the later null checks return
        // early.
        activity.findViewByIdCached(activity, SpeedCalcIds.correctNum, TextView::class.java).text =
            (++activity.correctCount).toString()
        // Returning here adds no report and leaves the expected answer unchanged.
        val exercise = activity.exercise ?: return
        val questions = exercise.questions ?: return
        val bitmap = activity.answerBitmap
        activity.executor.execute(ImageSaveTask(activity.checkPointInfo?.id, i, bitmap))

        // A null orbits list keeps "[]", the same text an empty list would produce.
        var allCoordinatesString = "[]"
        val allCoordinates = JSONArray()
        activity.orbits?.let { orbits ->
            orbits.forEach { orbit ->
                val coordinates = JSONArray()
                // For example, one stroke through (1,2) and (3,4) becomes
                // [[{"x":1,"y":2},{"x":3,"y":4}]].
                orbit.forEach { coordinate ->
                    coordinates.put(JSONObject().put("x", coordinate.x).put("y", coordinate.y))
                }
                allCoordinates.put(coordinates)
            }
            allCoordinatesString = allCoordinates.toString()
        }

        // With 5 questions, answer index 7 reports question 2; an empty question list would throw
        // on the modulo.
        val questionReport = QuestionReport(
            questions[i % questions.size].type,
            questions[i % questions.size].questionNums,
            questions[i % questions.size].symbols,
            questions[i % questions.size].answer,
            allCoordinatesString,
            File(
                ResourceFileHelper.getRootDir(),
                "/${activity.checkPointInfo?.id}/$i.png"
            ).absolutePath
        )
        activity.questionReports.add(questionReport)

        // Comparison questions keep the previous expected answer for unknown answer codes
        when (questions[(i + 1) % questions.size].type) {
            // Type 3 maps answer codes to comparison symbols, e.g. code 2 gives "<"; other types
            // use the numeric answer as text, e.g. 12 gives "12".
            3 -> when (questions[(i + 1) % questions.size].answer) {
                1 -> activity.expectedAnswer = ">"
                2 -> activity.expectedAnswer = "<"
                3 -> activity.expectedAnswer = "="
            }
            else -> activity.expectedAnswer = questions[(i + 1) % questions.size].answer.toString()
        }
    }
}
