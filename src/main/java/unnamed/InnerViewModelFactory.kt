/*
 * Builds an InnerViewModel around the given View. Both branches return the same InnerViewModel,
 * whatever class is requested.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 对应的viewModel 有参数构造
 */
 class InnerViewModelFactory(private val innerView: View) : ViewModelProvider.Factory {
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      if (modelClass.isAssignableFrom(InnerViewModel::class.java)) {
        return InnerViewModel(innerView) as T
      }
      return InnerViewModel(innerView) as T
    }


}
