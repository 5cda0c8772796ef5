/*
 * Exposes the IViewModel emit helper on a plain ViewModel by forwarding each value to the
 * interface's own implementation.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebra.viewmodel.IViewModel
import kotlinx.coroutines.flow.SharedFlow

class FlowEmitViewModel : ViewModel(), IViewModel {
    override suspend fun <T> emit(flow: SharedFlow<T>, value: T) {
        super.emit(flow, value)
    }
}
