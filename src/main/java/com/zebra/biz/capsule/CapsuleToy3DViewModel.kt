package com.zebra.biz.capsule

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.zebraenglish.capsule.gashpon.CapsuleToyDrawResultVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.CapsuleCarpHelper

/**
 * The report page's capsule toy: the toy drawn, its 3D show and the events of the show. The 3D
 * show is a Cocos game of the absent capsule module, so it never starts: no state, draw or reward
 * event comes and nothing is drawing; the draw result given is kept.
 */
class CapsuleToy3DViewModel {
    val capsuleCarpHelper: Any = CapsuleCarpHelper()

    var drawResult: CapsuleToyDrawResultVo? = null
        private set

    private var drawCount = 0
    private val stateEvents = MutableSharedFlow<String>()
    private val drawEvents = MutableSharedFlow<Unit>()
    private val rewardEvents = MutableSharedFlow<Unit>()
    private val drawLoadingState = MutableLiveData(false)

    fun showDrawResult(result: CapsuleToyDrawResultVo) {
        drawResult = result
    }

    fun setDrawCount(count: Int) {
        drawCount = count
    }

    /** Shows the 3D capsule in [container]; without the capsule module there is nothing to show. */
    suspend fun showCapsule(activity: FragmentActivity, container: ViewGroup?, fragment: Fragment?) {
    }

    /** Why the 3D show failed, each time it does. */
    fun getStateEvents(): Flow<String> = stateEvents

    fun getDrawEvents(): Flow<Unit> = drawEvents

    fun getDrawLoadingState(): LiveData<Boolean> = drawLoadingState

    fun getRewardEvents(): Flow<Unit> = rewardEvents

    fun dismissDraw() {
        drawLoadingState.value = false
    }

    /** Waits for the toy's roll-out animation; with no 3D show there is none. */
    suspend fun awaitToyRoll() {
    }

    fun isDrawing(): Boolean = drawLoadingState.value == true

    /** Asks for the capsule toy to be shown, as the report page is ready. */
    fun requestCapsule() {
    }
}
