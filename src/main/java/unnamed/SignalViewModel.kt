/*
 * Holds three separate LiveData streams for the loading, error and result states, each typed Any
 * so that any payload can be posted.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebra.viewmodel.IViewModel

class SignalViewModel : ViewModel(), IViewModel {
    val loadingData: MutableLiveData<Any> = MutableLiveData()
    val errorData: MutableLiveData<Any> = MutableLiveData()
    val resultData: MutableLiveData<Any> = MutableLiveData()
}
