package unnamed

import androidx.lifecycle.Observer
import valnerel.WorkbookCaptureGuidance

/**
 * Follows the bound camera's torch state (1 on, 0 off) for the workbook camera guidance. While a
 * torch request is pending its result (CaptureTorchTask) reports the state instead.
 */
internal class TorchObserver(private val guidance: WorkbookCaptureGuidance) : Observer<Int> {
    override fun onChanged(value: Int) {
        guidance.torchOn = value == 1
        if (guidance.torchRequested == null) guidance.onTorchChanged(guidance.torchOn)
    }
}
