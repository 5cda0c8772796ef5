/*
 * Shows the rest tip dialog with the title and message held in the rest tip view model, and
 * records the time it was shown in the default MMKV store. The caller's positive action is wrapped
 * in a result callback, so it runs only when the dialog reports a positive click.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import com.vallenix.android.zebraenglish.dialog.util.DialogUtils
import com.tencent.mmkv.MMKV
import unnamed.CommonDialogArgs
import unnamed.RestTipDialogFragment
import unnamed.RestTipResultRequest

internal class HomeHDMissionRestTipDialogOpener(
    private val fragment: HomeHDMissionFragment
) : (() -> Unit) -> Unit {

    override fun invoke(positiveAction: () -> Unit) {
        // With no rest tip info, the method returns before showing anything or writing the time.
        val restTipInfo = fragment.restTipViewModel.restTipStateFlow.value ?: return
        val arguments = CommonDialogArgs(
            restTipInfo.title,
            restTipInfo.message
        ).toBundle()
        DialogUtils.showDialog(
            fragment.parentFragmentManager,
            RestTipDialogFragment::class.java,
            fragment,
            RestTipDialogFragment::class.java.simpleName,
            false,
            arguments,
            RestTipResultRequest(
                fragment,
                "KEY_REST_TIP_DIALOG_CLICK",
                HomeHDMissionRestTipResultCallback(positiveAction)
            )
        )
        // Remember when the rest tip was last shown
        MMKV.defaultMMKV().encode("key_latest_show_rest_tip_time", System.currentTimeMillis())
    }
}
