/*
 * Ties the QR code verification jobs to the owner's lifecycle: both jobs are cancelled on pause
 * and restarted through the view model on resume.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.zebra.android.login.verify.qrcode.verify.QrCodeVerifyViewModel

class QrCodeVerifyLifecycleObserver(val viewModel: QrCodeVerifyViewModel) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        viewModel.qrCodeJob?.cancel()
        viewModel.statusJob?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModel.resumeJobs()
    }
}
