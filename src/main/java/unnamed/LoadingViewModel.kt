/*
 * Application-scoped view model holding only a loading flag as LiveData, starting at false.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class LoadingViewModel(application: Application) : AndroidViewModel(application) {
    val isLoading = MutableLiveData<Boolean>(false)
}
