/*
 * Holds a selected index, where -1 means nothing is chosen, and a loading flag as LiveData for
 * observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebra.viewmodel.IViewModel

class EmitViewModel : ViewModel(), IViewModel {
    var selectedIndex = -1
    val loadingLiveData = MutableLiveData<Boolean>()
}
