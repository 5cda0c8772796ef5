/*
 * Exposes an UnreadRemarkUseCase through delegation, so its members can be called on the view
 * model; a RemarkUseCase is used when none is given.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebra.viewmodel.IViewModel
import zalvolin.usecase.RemarkUseCase

@StabilityInferred(parameters = 0)
class UnreadRemarkViewModel(val unreadRemarkUseCase: UnreadRemarkUseCase = RemarkUseCase()) :
    ViewModel(), IViewModel, UnreadRemarkUseCase by unreadRemarkUseCase
