/*
 * Combines the device, file and upgrade use cases into one ViewModel through interface delegation;
 * by default the device and upgrade cases share the same file use case. Construction starts
 * loading in all three on viewModelScope. The counter LiveData starts at 1.
 */
package unnamed

import android.hardware.usb.UsbManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.thinkingmachine.viewmodel.ThinkingMachineDeviceUseCaseImpl
import com.vallenix.android.zebraenglish.thinkingmachine.viewmodel.ThinkingMachineFileUseCaseImpl
import com.vallenix.android.zebraenglish.thinkingmachine.viewmodel.ThinkingMachineUpgradeUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Thinking 盒子ViewModel
 */
class ThinkingMachineViewModel(
    usbManager: UsbManager,
    private val fileUseCase: ThinkingMachineFileContract = ThinkingMachineFileUseCaseImpl(),
    private val deviceUseCase: ThinkingMachineDeviceContract = ThinkingMachineDeviceUseCaseImpl(usbManager, fileUseCase),
    private val selectResourceUseCase: UpgradeLoadingContract = ThinkingMachineUpgradeUseCaseImpl(fileUseCase),
) : ViewModel(),
    ThinkingMachineDeviceContract by deviceUseCase,
    ThinkingMachineFileContract by fileUseCase,
    UpgradeLoadingContract by selectResourceUseCase {

    val counter = MutableLiveData(1)

    init {
        // Runs during construction, after the delegate parameters and counter have been
        // initialised.
        startLoading(viewModelScope)
    }

    /**
     * Calls startLoading on each use case in turn: device, then file, then upgrade.
     */
    override fun startLoading(viewModelScope: CoroutineScope) {
        deviceUseCase.startLoading(viewModelScope)
        fileUseCase.startLoading(viewModelScope)
        selectResourceUseCase.startLoading(viewModelScope)
    }

    fun increaseCounter() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, where LiveData.value may be set; a null
            // value becomes 0 instead of being incremented.
            counter.value = counter.value?.plus(1) ?: 0
        }
    }
}
