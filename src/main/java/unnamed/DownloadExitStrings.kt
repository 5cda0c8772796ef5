/*
 * Supplies the localized texts for the exit dialog shown during a download: quit, confirm-exit
 * title, stop-download warning and continue downloading. Each getter looks the string up again on
 * every access.
 */
package unnamed

import com.zebra.curry.resources.LangUtils

class DownloadExitStrings : BaseExitDialog(), ViewFinder by com.kanyun.kace.a() {
    override val negativeButtonText: String
        get() = LangUtils.getString(ZebraRouteStrings.zebra_common_quit)

    override val titleText: String
        get() = LangUtils.getString(ZebraRouteStrings.sure_exit)
    override val contentText: String
        get() = LangUtils.getString(ZebraRouteStrings.stop_download_when_downloading)
    override val positiveButtonText: String
        get() = LangUtils.getString(ZebraRouteStrings.continue_downloading)
}
