package zalvolin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.lesson.data.NightRestReminderTime
import com.tencent.mmkv.MMKV

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseRestTipViewModel : ViewModel(), IViewModel {

    val restTipState = MutableStateFlow<NightRestReminderTime?>(null)
    val restTipStateFlow: StateFlow<NightRestReminderTime?> = restTipState.asStateFlow()

    val restTipRequests = MutableSharedFlow<() -> Unit>()
    val restTipRequestFlow: SharedFlow<() -> Unit> = restTipRequests.asSharedFlow()

    /** Whether the rest tip is on screen; a tap on a mission card hides it. */
    private val restTipDisplayState = MutableStateFlow(false)
    val restTipDisplay: StateFlow<Boolean> = restTipDisplayState.asStateFlow()

    fun setRestTipDisplay(display: Boolean) {
        restTipDisplayState.value = display
    }


    // Inside the reminder time slot, once the interval since the last tip has passed,
    // the action is handed to the rest tip dialog instead of being run directly.
    fun withRestTipDialog(action: () -> Unit): Job = viewModelScope.launch {
        restTipStateFlow.value?.let {
            val now = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }
            // A missing key decodes to 0, so when no tip has been shown yet the interval check
            // passes.
            val imLatestTimeMillis =
                MMKV.defaultMMKV().decodeLong("key_latest_show_rest_tip_time")
            // interval is in hours: an interval of 2 needs 7,200,000 ms since the last tip.
            val intervalOK = now.timeInMillis - imLatestTimeMillis >= TimeUnit.HOURS.toMillis(it.interval)
            if (it.inTimeSlot(now) && intervalOK) {
                // With no replay or buffer, emit waits for the current collectors and drops the
                // action if none are collecting.
                restTipRequests.emit(action)
                return@launch
            }
        }
        action()
    }
}
