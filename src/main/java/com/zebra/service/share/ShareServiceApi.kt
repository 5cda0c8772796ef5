/*
 * Hands out the shared WeChat and capture helpers, each made lazily on first use, a new
 * certificate helper on each call, and the certificate dialog class. The certificate helper opens
 * that dialog through the activity's context delegate, passing the report's mission and episode
 * ids.
 */
package com.zebra.service.share

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.dialog.CertificateDialog
import com.zebra.android.common.base.YtkActivity

/** Entry to sharing: to WeChat, and saving captures to share. */
object ShareServiceApi {
    /**
     * The JvmName keeps this property's getter from clashing with getWeChatUtils, which returns
     * the same lazy instance.
     */
    @get:JvmName("weChatUtilsValue")
    val weChatUtils: WeChatShareUtils by lazy { WeChatShareUtils() }

    @JvmStatic
    fun getWeChatUtils(): WeChatShareUtils = weChatUtils

    private val captureHelper by lazy { ShareCaptureHelper() }

    @JvmStatic
    fun getShareCaptureHelper(): ShareCaptureHelper = captureHelper

    /** Shows the certificate of a finished trial class. */
    class ShareCertificateHelper {
        /**
         * Only the report's mission and episode ids go into the dialog's arguments; the rest of
         * the report is not passed on.
         */
        fun show(activity: YtkActivity, report: EpisodeReport) {
            activity.contextDelegate.showDialog(
                CertificateDialog::class.java,
                bundleOf(
                    CertificateDialog.ARG_MISSION_ID to report.missionId,
                    CertificateDialog.ARG_EPISODE_ID to report.episodeId,
                )
            )
        }
    }

    @JvmStatic
    fun createShareCertificateHelper(): ShareCertificateHelper = ShareCertificateHelper()

    @JvmStatic
    fun getCertificateDialogClass(): Class<out DialogFragment> = CertificateDialog::class.java
}
