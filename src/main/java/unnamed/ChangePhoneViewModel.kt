/*
 * View model that forwards every ChangePhonePageUseCase call to the supplied use case through
 * interface delegation.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ChangePhoneViewModel(val changePhonePageUseCase: ChangePhonePageUseCase) : ViewModel(),
    ChangePhonePageUseCase by changePhonePageUseCase
