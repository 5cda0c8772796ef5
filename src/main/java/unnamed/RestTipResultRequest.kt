package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The rest tip's answer: the dialog (shown on [fragment]'s fragment manager) reports under its dialog
 * key [requestKey], so this listens for that key while [fragment] lives and hands the result on.
 */
class RestTipResultRequest(
    fragment: Fragment,
    requestKey: String,
    private val onResult: (String, Bundle) -> Unit,
) : (String, Bundle) -> Unit {

    init {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, result -> onResult(key, result) }
    }

    override fun invoke(key: String, result: Bundle) = onResult(key, result)
}
