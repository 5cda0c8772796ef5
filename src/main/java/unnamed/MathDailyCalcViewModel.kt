/*
 * Holds the state of a daily calculation session in one ViewModel so it survives configuration
 * changes. The level starts at 1 and can be observed, while the counters, timing, batch size and
 * busy flags are plain fields that callers update directly.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebramath.episode.data.MathChapter
import com.vallenix.android.zebramath.episode.data.MathDailyCalcQuestion

class MathDailyCalcViewModel : ViewModel() {

    val levelLiveData = MutableLiveData(1)
    val flagLiveData = MutableLiveData<Boolean>()

    var elapsedMillis = 0L

    val items = ArrayList<Any?>()
    val history = ArrayList<Any?>()

    var currentChapter: MathChapter? = null
    var currentQuestion: MathDailyCalcQuestion? = null

    var streak = 0
    var correctCount = 0
    var wrongCount = 0
    var totalCount = 0

    var batchSize = 8
    var questionIndex = 0

    var sessionTag = ""
    var startTimeMillis = 0L

    var isLoading = false
    var isEnabled = true
    var isAnswering = false
}
