package unnamed

import android.os.Bundle
import com.vallenix.android.zebraenglish.picbook.activity.BasePlayActivity

/**
 * Takes a [CommonDialog]'s result for the dialog shown under [requestKey] only (an older dialog's
 * result is dropped) and hands it to [onResult]. On a play page a result other than the positive
 * button (the child stays) tells the page so ([BasePlayActivity.onLeaveCanceled]).
 */
class DialogResultListener(
    private val host: Any,
    private val requestKey: String,
    private val onResult: (String, Bundle) -> Unit,
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        if (bundle.getString("request_key") != requestKey) return
        onResult(key, bundle)
        if (bundle.getInt(CommonDialog.RESULT_KEY) != 1) {
            (host as? BasePlayActivity)?.onLeaveCanceled()
        }
    }
}
