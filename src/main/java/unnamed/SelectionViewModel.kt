/*
 * Holds selection, page, progress, loading and range state as LiveData. Each second name refers to
 * the same LiveData object.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelectionViewModel : ViewModel() {

    val selectedIndexLiveData = MutableLiveData(-1)
    val selectedIndex = selectedIndexLiveData
    val currentPageLiveData = MutableLiveData(-1)
    val currentPage = currentPageLiveData
    val progressLiveData = MutableLiveData(0)
    val progress = progressLiveData
    val loadingLiveData = MutableLiveData(false)
    val loading = loadingLiveData
    val rangesLiveData = MutableLiveData<List<Pair<Int, Int>>>(emptyList())
    val ranges = rangesLiveData
    /**
     * This is a one-time mutable copy of the initial, empty ranges value. Later posts to ranges
     * don't change it.
     */
    val rangeList = ranges.value?.toMutableList() ?: mutableListOf()
}
