/*
 * View model that forwards every IMultipleProfilesUseCase call to the use case passed in.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebra.viewmodel.IViewModel

class MultipleProfilesViewModel(
    val multipleProfilesUseCase: IMultipleProfilesUseCase,
) : ViewModel(), IMultipleProfilesUseCase by multipleProfilesUseCase, IViewModel
