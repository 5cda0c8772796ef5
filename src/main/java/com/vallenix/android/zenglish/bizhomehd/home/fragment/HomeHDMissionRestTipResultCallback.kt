/*
 * Runs the stored positive action only when the result bundle holds 1 under the dialog result key.
 * Other values, or a missing key that reads as 0, do nothing.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import android.os.Bundle

internal class HomeHDMissionRestTipResultCallback(
    private val positiveAction: () -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        if (result.getInt("request_key_base_common_dialog_result") == 1) {
            positiveAction()
        }
    }
}
