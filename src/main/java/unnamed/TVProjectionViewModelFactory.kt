/*
 * Creates the TV projection view model through ProjectionServiceApi with casting disabled. It
 * ignores the requested class and casts the result unchecked to T.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zebra.service.projection.ProjectionServiceApi

class TVProjectionViewModelFactory(val delegate: TVProjectionDelegate) : ViewModelProvider.Factory {
    val castEnabled = false

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProjectionServiceApi.createTVProjectionViewModel(delegate, castEnabled) as T
}
