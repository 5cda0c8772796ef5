package unnamed

import androidx.lifecycle.Observer
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDEmptyViewUseCase

/**
 * Watches the empty-view use case's sources and, once the first [sourceCount] of them (logged in,
 * needs upgrade, no mission) all hold a value, sets its result: show the empty view when the user
 * is logged out, the app is too old for the data, or there is nothing to study.
 */
internal class ResultObserver(
    private val useCase: HomeHDEmptyViewUseCase,
    private val sourceCount: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val sources = listOf(useCase.loggedInLiveData, useCase.needUpgradeLiveData, useCase.noMissionLiveData)
            .take(sourceCount)
        if (sources.any { it.value == null }) return
        val show = useCase.loggedInLiveData.value != true ||
            useCase.needUpgradeLiveData.value == true ||
            useCase.noMissionLiveData.value == true
        if (useCase.resultMediator.value != show) {
            useCase.resultMediator.value = show
        }
    }
}
