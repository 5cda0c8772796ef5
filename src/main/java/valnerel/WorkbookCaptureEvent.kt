package valnerel

import androidx.annotation.StringRes

/**
 * What the workbook capture view model asks its page to do: show a message or the sample dialog,
 * show the picked or captured image, hand the photo payload to the H5 page, return to the camera.
 */
sealed class WorkbookCaptureEvent {

    /** The sample video dialog to show; requestSeq tells one request from the next. */
    data class SampleDialogState(
        val requestSeq: Long,
        val sampleUrl: String,
        val markAutoShown: Boolean
    ) : WorkbookCaptureEvent()

    /** The pending sample is dropped and the capture goes on. */
    object DismissCapture : WorkbookCaptureEvent()

    data class ShowMessage(@StringRes val resId: Int) : WorkbookCaptureEvent()

    /** The image at localPath is shown as the freeze frame, fitted whole when fitImage. */
    data class AlbumImageReady(val localPath: String, val fitImage: Boolean) : WorkbookCaptureEvent()

    /** The photo payload (JSON) goes to the H5 page; failureRes is the message if it cannot. */
    data class EmitPayload(val payload: String, @StringRes val failureRes: Int) : WorkbookCaptureEvent()

    object ShowWebApp : WorkbookCaptureEvent()

    /** A step of the capture flow (its reason), which also brings the page back to the camera. */
    data class AnalyticsEvent(val reason: String) : WorkbookCaptureEvent()

    /** An event for the H5 page: the URL it opens. */
    data class SendEventToWebApp(val url: String) : WorkbookCaptureEvent()

    /** The sample video at url starts playing. */
    data class StartPlayback(val url: String) : WorkbookCaptureEvent()
}
