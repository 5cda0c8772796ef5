/*
 * Refreshes tab data through the repository and turns subject-selector clicks into UI events.
 * getUserLessonPack brackets the refresh with page-load monitor calls before selecting the
 * requested tab, while refreshUserLessonPack fetches and resets to the first tab.
 */
package zalvolin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.monitor.api.ZebraMonitorApi

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import unnamed.TabRepository

import zalvolin.data.MissionSubjectBean

class HomeMissionViewModel(
    private val tabRepository: TabRepository
) : ViewModel(), IViewModel {

    val subjectArrowRotation: MutableLiveData<Float> = MutableLiveData()
    val subjectsFlow = MutableSharedFlow<List<MissionSubjectBean>>()

    val subjects = mutableListOf<MissionSubjectBean>()

    fun getUserLessonPack(tabPos: Int) {
        viewModelScope.launch {
            ZebraMonitorApi.onKeyPageLoadDataStart("HomeMissionFragment")

            tabRepository.refreshTabs()

            ZebraMonitorApi.onKeyPageLoadEnd("HomeMissionFragment")

            selectTab(tabPos)
        }
    }

    fun onClickSubjectSelector() {
        viewModelScope.launch {
            subjectArrowRotation.postValue(180f)
            // A copy is emitted so collectors never share the mutable subjects list. With no
            // subscribers, this emission is dropped.
            subjectsFlow.emit(subjects.toList())
        }
    }

    fun refreshUserLessonPack() {
        viewModelScope.launch {
            // Only a true result resets selection to tab 0. On false, the current tab stays.
            if (tabRepository.fetchTabs()) {
                selectTab(0)
            }
        }
    }
}
