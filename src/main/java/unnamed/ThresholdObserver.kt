/*
 * Runs the action once, on the first emitted number at or above the threshold, then detaches from
 * the given LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ThresholdObserver(
    private val threshold: Long,
    private val action: () -> Unit,
    private val liveData: MutableLiveData<*>
) : Observer<Any> {

    override fun onChanged(value: Any) {
        val numValue = value as Number

        // The threshold is converted to the value's type, narrowing for Int and Short; any other
        // Number type never satisfies it.
        val satisfied = when (numValue) {
            is Float -> numValue.toFloat() >= threshold.toFloat()
            is Long -> numValue >= threshold.toLong()
            is Double -> numValue >= threshold.toDouble()
            is Int -> numValue >= threshold.toInt()
            is Short -> numValue >= threshold.toShort()
            else -> false
        }

        if (satisfied) {
            action()
            liveData.removeObserver(this)
        }
    }
}
