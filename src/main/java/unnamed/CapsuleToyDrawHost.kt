/*
 * Contract for a host of the capsule-toy draw flow. Suspend functions let callers wait for draw
 * completion and the toy roll, and getters expose loading state, the last result and event flows.
 * The remaining methods show, dismiss and reset a draw.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.vallenix.android.zebraenglish.capsule.gashpon.CapsuleToyDrawResultVo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface CapsuleToyDrawHost {

    suspend fun awaitDrawCompletion()

    suspend fun awaitToyRoll()

    fun getCapsuleCarpHelper(): CapsuleCarpHelper

    fun getDrawLoadingState(): MutableLiveData<Boolean>

    fun getDrawResult(): CapsuleToyDrawResultVo?

    fun isDrawing(): Boolean

    fun dismissDraw()

    fun showDrawResult(capsuleToyDrawResultVo: CapsuleToyDrawResultVo?)

    fun getRewardEvents(): MutableSharedFlow<*>

    fun getClickEvents(): MutableSharedFlow<*>

    fun getDrawEvents(): MutableSharedFlow<*>

    fun getErrorEvents(): SharedFlow<Unit>

    fun getStateEvents(): MutableSharedFlow<*>

    fun setDrawCount(count: Int)

    fun resetDraw()
}
