/*
 * Turns a camera shot or an album pick into a JSON payload for a web page, and tracks sample-video
 * dialog state and capture timings for logs. A camera path goes through proceedWithImage, and an
 * album Uri goes through onAlbumImagePicked, which checks the type and copies it to cache first.
 * Both run buildPayloadFromPath on the IO dispatcher and hand the result out as an EmitPayload
 * event on eventFlow. The submitting flow is set by tryStartSubmitting and stays true after a
 * payload is emitted. It is cleared only by a failure path, by onImageShown, or by the 15-second
 * watchdog started in onPhotoSentToWebApp. Each new capture job cancels the one held in
 * captureJob. The many on* debug callbacks stamp elapsedRealtime times into captureDebug, and
 * summary log lines are built from those stamps.
 */
package valnerel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock
import android.provider.OpenableColumns
import android.util.Base64
import androidx.annotation.StringRes
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebra.viewmodel.IViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.MiscUtils
import unnamed.StatusBarUtils
import unnamed.WorkbookCaptureLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * Coroutines run in viewModelScope, which dispatches on the main thread, so code after each
 * withContext(Dispatchers.IO) returns there before it touches the plain var fields.
 */
class WorkbookCaptureViewModel : ViewModel(), IViewModel {
    /**
     * This is true from a successful tryStartSubmitting until one of these runs: a failure branch,
     * onPhotoDispatchFailed, onImageShown, or the watchdog timeout. A successful EmitPayload
     * leaves it set.
     */
    val submitting = MutableStateFlow(false)
    val isSubmitting = submitting.asStateFlow()

    /**
     * There is no replay, so events emitted while nobody collects are lost. The eight extra slots
     * let emit return without suspending while collectors lag by up to eight events.
     */
    private val events = MutableSharedFlow<WorkbookCaptureEvent>(extraBufferCapacity = 8)

    val eventFlow = events.asSharedFlow()
    /**
     * A non-null value means a sample dialog is pending. Its requestSeq decides whether a later
     * clearSampleDialog call may remove it.
     */
    private val sampleDialog = MutableStateFlow<WorkbookCaptureEvent.SampleDialogState?>(null)
    val sampleDialogFlow = sampleDialog.asStateFlow()

    val captureLog = WorkbookCaptureLog()

    /**
     * Holds the latest preview snapshot. onCaptureStart and onShowWebAppBeforePrepare copy its
     * view fields into captureDebug.
     */
    var previewDebug = PreviewDebugState()

    /**
     * A fresh value is created at each onCaptureStart. Later steps replace it with copies that add
     * timestamps, and proceedWithImage writes its var fields in place.
     */
    var captureDebug = CaptureDebugState()

    /**
     * Set before the load coroutine in prepareSampleDialog starts and reset in its finally block.
     * This keeps a second request from starting a parallel load.
     */
    var sampleDialogPreparing = false
        private set

    /**
     * Set when a photo is handed to the web page. It is cleared by cancelCapture or by the
     * watchdog, and both the flag and submitting must still be true for the timeout message to
     * fire.
     */
    var awaitingImageShown = false
        private set

    /**
     * Only one capture or watchdog job is kept here. Each launcher cancels the previous job before
     * storing its own, so a new capture stops an older payload build or timeout.
     */
    var captureJob: Job? = null
        private set

    var pendingPath: String? = null

    var pendingType: String? = null

    var lastEventMs = 0L

    /**
     * Increases by one for each dialog state that is published. The first dialog gets 1, so 0
     * never matches a live dialog.
     */
    private var sampleRequestSeq = 0L

    /**
     * Sets the tag and returns the same Logger value on every call, so each log line in this class
     * goes out under this tag.
     */
    fun logger() = Logger.apply {
        setTag("WorkbookCaptureVM")
    }

    fun isSubmittingNow(): Boolean {
        return submitting.value
    }

    fun requestSampleDialog() {
        prepareSampleDialog(markAutoShown = false)
    }

    /**
     * Does nothing when no dialog is pending. When the image was shown, it asks for the capture to
     * be dismissed; otherwise it only reports the cancellation as an analytics event.
     */
    fun cancelSampleDialog(fromImageShown: Boolean) {
        val current = sampleDialog.value ?: return
        clearSampleDialog(current.requestSeq)
        logger().info("sample dialog ${if (fromImageShown) "cancelled by image shown" else "cancelled"} request=${current.requestSeq}")
        emitEvent(
            if (fromImageShown) WorkbookCaptureEvent.DismissCapture
            else WorkbookCaptureEvent.AnalyticsEvent("sample_no_dialog_canceled")
        )
    }

    fun openSampleQuestion() {
        emitEvent(WorkbookCaptureEvent.AnalyticsEvent("sample_no_dialog_try_question"))
    }

    /**
     * The dialog is cleared before events go out, so a second confirm returns early. The analytics
     * name depends on whether the dialog was opened automatically, and playback gets the URL
     * stored when the dialog was prepared.
     */
    fun confirmSample() {
        val current = sampleDialog.value ?: return
        clearSampleDialog(current.requestSeq)
        logger().info("sample dialog confirm request=${current.requestSeq}, markAutoShown=${current.markAutoShown}, isSubmitting=${isSubmittingNow()}")
        emitEvent(
            if (current.markAutoShown) {
                WorkbookCaptureEvent.AnalyticsEvent("sample_auto_try_sample")
            } else {
                WorkbookCaptureEvent.AnalyticsEvent("sample_try_now_sample")
            }
        )
        emitEvent(WorkbookCaptureEvent.StartPlayback(current.sampleUrl))
    }

    /**
     * Starts a 15-second watchdog for the web page to report the image as shown. If onImageShown
     * arrives at, say, 3 s, its cancelCapture cancels this job and nothing is emitted.
     */
    fun onPhotoSentToWebApp(@StringRes failureMessageRes: Int) {
        logger().debug("onPhotoSentToWebApp awaitImageShown=true")
        awaitingImageShown = true
        captureJob?.cancel()
        captureJob = viewModelScope.launch {
            delay(15_000L)
            // Both flags are checked after the delay because either may have been cleared while
            // the delay ran. In that case the timeout must not show a failure.
            if (isSubmittingNow() && awaitingImageShown) {
                logger().debug("onPhotoSentToWebApp timeout waiting imageShown")
                awaitingImageShown = false
                captureJob = null
                submitting.value = false
                events.emit(WorkbookCaptureEvent.ShowMessage(failureMessageRes))
                events.emit(WorkbookCaptureEvent.AnalyticsEvent("image_shown_timeout"))
            }
        }
    }

    /**
     * cancelCapture runs first, so a pending watchdog cannot later emit a second failure message
     * after submitting has been released here.
     */
    fun onPhotoDispatchFailed(@StringRes messageRes: Int) {
        logger().debug("onPhotoDispatchFailed -> SwitchToCamera")
        cancelCapture()
        submitting.value = false
        viewModelScope.launch {
            events.emit(WorkbookCaptureEvent.ShowMessage(messageRes))
            events.emit(WorkbookCaptureEvent.AnalyticsEvent("photo_dispatch_failed"))
        }
    }

    /**
     * The payload is built off the main thread. On success it is emitted together with the failure
     * string to use if sending later fails, and submitting stays true. On failure submitting is
     * released and a message plus an analytics event are emitted.
     */
    fun proceedWithImage(localPath: String) {
        logger().info("proceedWithImage begin pathLen=${localPath.length}")
        captureJob?.cancel()
        captureJob = viewModelScope.launch {
            val payload = withContext(Dispatchers.IO) { buildPayloadFromPath(localPath, "camera") }
            if (payload != null) {
                logger().info("proceedWithImage payload built, len=${payload.length}")
                // These writes go into the current captureDebug instance through its var fields.
                // The time stored here replaces any stamp left by onImagePayloadBuilding.
                captureDebug.payloadBuiltMs = SystemClock.elapsedRealtime()
                captureDebug.payloadLength = payload.length
                val summary = captureDebug
                // Both fields are 0 in a default CaptureDebugState. The summary is therefore only
                // logged after onCaptureStart has begun a real capture.
                if (summary.sequence != 0L && summary.shutterStartMs != 0L) {
                    logger().info(
                        "WBDBG_CAPTURE_SUMMARY_NATIVE seq=${summary.sequence} preview=${summary.implementationMode ?: "unknown"} childCount=${summary.childCount ?: -1} firstChild=${summary.firstChild ?: "null"} firstChildVisibility=${summary.firstChildVisibility ?: -1} tempFreezeBitmap=${summary.tempFreezeFrameBitmapReady ?: false} realFreezeBitmap=${summary.realFreezeFrameBitmapReady ?: false} payloadLen=${summary.payloadLength ?: -1} " +
                            "d_shutter_temp=${formatDurationMs(summary.shutterStartMs, summary.tempFreezeFrameReadyMs)} " +
                            "d_shutter_saved=${formatDurationMs(summary.shutterStartMs, summary.imageSavedMs)} " +
                            "d_saved_realFreeze=${formatDurationMs(summary.imageSavedMs, summary.realFreezeFrameReadyMs)} " +
                            "d_saved_payload=${formatDurationMs(summary.imageSavedMs, summary.payloadBuiltMs)}"
                    )
                }
                events.emit(WorkbookCaptureEvent.EmitPayload(payload, R.string.workbook_capture_failed))
            } else {
                submitting.value = false
                events.emit(WorkbookCaptureEvent.ShowMessage(R.string.workbook_capture_failed))
                events.emit(WorkbookCaptureEvent.AnalyticsEvent("capture_payload_failed"))
            }
        }
    }

    /**
     * A file is accepted when any of these is jpeg, jpg or png: the MIME type, the display-name
     * extension, or the last path segment's extension. For example, a null MIME type with the
     * display name "IMG_1.PNG" yields "png" and passes. A name without a dot gives "" and falls
     * through to the path check.
     */
    fun onAlbumImagePicked(uri: Uri) {
        captureJob?.cancel()
        captureJob = viewModelScope.launch {
            val contentType = AppContextProvider.getContext().contentResolver.getType(uri)?.lowercase(Locale.ROOT)
            // Display name and path segment are only consulted when the MIME type is not a known image type
            val supportedExtension = contentType == "image/jpeg" ||
                contentType == "image/jpg" ||
                contentType == "image/png" ||
                run {
                    val displayName = queryDisplayName(uri)
                        ?.substringAfterLast('.', "")
                        ?.lowercase(Locale.ROOT)
                    displayName == "png" ||
                        displayName == "jpg" ||
                        displayName == "jpeg" ||
                        run {
                            val pathSegment = uri.lastPathSegment
                                ?.substringAfterLast('.', "")
                                ?.lowercase(Locale.ROOT)
                            pathSegment == "png" ||
                                pathSegment == "jpg" ||
                                pathSegment == "jpeg"
                        }
                }
            if (!supportedExtension) {
                submitting.value = false
                emitEvent(WorkbookCaptureEvent.ShowMessage(R.string.workbook_album_format_unsupported))
                return@launch
            }
            // The content is copied to a local file because the EXIF reader and
            // BitmapFactory.decodeFile in buildPayloadFromPath both take a file path rather than a
            // Uri.
            val filePath = withContext(Dispatchers.IO) {
                copyUriToCache(uri)
            }
            if (filePath == null) {
                submitting.value = false
                emitEvent(WorkbookCaptureEvent.ShowMessage(R.string.workbook_album_read_failed))
                return@launch
            }
            logger().info("onAlbumImagePicked originalPath=$filePath")
            // The cached path goes out before encoding starts, so the consumer receives it even
            // when building the payload fails afterwards.
            events.emit(WorkbookCaptureEvent.AlbumImageReady(filePath, true))

            val payload = withContext(Dispatchers.IO) {
                buildPayloadFromPath(filePath, "album")
            }
            if (payload != null) {
                logger().info("onAlbumImagePicked payload built, len=${payload.length}")
                events.emit(WorkbookCaptureEvent.EmitPayload(payload, R.string.workbook_album_read_failed))
            } else {
                submitting.value = false
                events.emit(WorkbookCaptureEvent.ShowMessage(R.string.workbook_album_read_failed))
                events.emit(WorkbookCaptureEvent.AnalyticsEvent("album_read_failed"))
            }
        }
    }

    fun onPreviewSnapshot(
        implementationMode: String?,
        childCount: Int?,
        firstChild: String?,
        firstChildVisibility: Int?
    ) {
        previewDebug = PreviewDebugState(
            implementationMode = implementationMode,
            childCount = childCount,
            firstChild = firstChild,
            firstChildVisibility = firstChildVisibility
        )
    }

    /**
     * Starts a new record for each shutter press and drops all stamps from the previous capture.
     * The view fields come from the latest preview snapshot, but implementationMode comes from the
     * argument.
     */
    fun onCaptureStart(sequence: Long, implementationMode: String?) {
        captureDebug = CaptureDebugState(
            sequence = sequence,
            shutterStartMs = SystemClock.elapsedRealtime(),
            implementationMode = implementationMode,
            childCount = previewDebug.childCount,
            firstChild = previewDebug.firstChild,
            firstChildVisibility = previewDebug.firstChildVisibility
        )
    }

    /**
     * Like the other stage callbacks below, this replaces captureDebug with a copy holding one
     * more elapsedRealtime stamp. The stamps are only compared with each other, as durations.
     */
    fun onTempFreezeFrameReady(bitmapReady: Boolean) {
        captureDebug = captureDebug.copy(
            tempFreezeFrameReadyMs = SystemClock.elapsedRealtime(),
            tempFreezeFrameBitmapReady = bitmapReady
        )
    }

    fun onPreviewStateBeforeRealFreezeFrame(childCount: Int?, firstChildVisibility: Int?) {
        logger().info("WBDBG_PREVIEW_STATE_BEFORE_FREEZE seq=${captureDebug.sequence} isSubmitting=${isSubmittingNow()} implementationMode=${captureDebug.implementationMode ?: "unknown"} childCount=${childCount ?: -1} firstChildVisibility=${firstChildVisibility ?: -1}")
    }

    fun onRealFreezeFrameReady(
        bitmapReady: Boolean,
        width: Int?,
        height: Int?,
        hasFocus: Boolean
    ) {
        captureDebug = captureDebug.copy(
            realFreezeFrameReadyMs = SystemClock.elapsedRealtime(),
            realFreezeFrameBitmapReady = bitmapReady
        )
        logger().info("WBDBG_REAL_FREEZE_FRAME_READY seq=${captureDebug.sequence} isSubmitting=${isSubmittingNow()} bitmapReady=$bitmapReady bitmapSize=${if (width != null && height != null) "${width}x$height" else "na"} hasFocus=$hasFocus")
    }

    fun onImageSaved() {
        captureDebug = captureDebug.copy(imageSavedMs = SystemClock.elapsedRealtime())
    }

    /**
     * Stamps payloadBuiltMs with the time encoding began. proceedWithImage later overwrites it
     * with the time encoding finished.
     */
    fun onImagePayloadBuilding() {
        captureDebug = captureDebug.copy(payloadBuiltMs = SystemClock.elapsedRealtime())
    }

    fun onStartPlaybackReceived(from: String, imageShownFromBridge: Boolean) {
        logger().info("onStartPlaybackReceived from=$from, imageShown=$imageShownFromBridge, awaitingImageShown=$awaitingImageShown, isSubmitting=${isSubmittingNow()}")
    }

    fun onStartPlaybackHandled(from: String, dialogVisibleAfter: Boolean) {
        logger().info("onStartPlaybackReceived handled from=$from, dialogVisibleAfter=$dialogVisibleAfter")
    }

    fun onRequestSampleDialogBeforeAutoCheck(markAutoShown: Boolean) {
        logger().info("WBDBG_REQUEST_SAMPLE_DIALOG begin markAutoShown=$markAutoShown isSubmitting=${isSubmittingNow()} webAppExists=${captureDebug.currentWebAppExists ?: false}")
    }

    fun onSampleDialogVisibilityChanged(visible: Boolean, fullscreen: Boolean) {
        logger().info("sample dialog visible=$visible fullscreen=$fullscreen")
    }

    fun onCapturePayloadReady(from: String, payloadType: String) {
        logger().info("onCapturePayloadReady from=$from, payloadType=$payloadType")
    }

    fun onAlbumPayloadReady(payloadType: String) {
        logger().info("onAlbumPayloadReady payloadType=$payloadType")
    }

    fun onEmitPayloadBridge(from: String, payloadType: String) {
        logger().info("onEmitPayloadBridge from=$from, payloadType=$payloadType")
    }

    /**
     * emitDoneMs is used by the d_saved_payload and d_payload_shown durations in the
     * onShowWebAppDone summary.
     */
    fun onPayloadEmitted(payloadLength: Int) {
        captureDebug = captureDebug.copy(
            emitDoneMs = SystemClock.elapsedRealtime(),
            emitDataLength = payloadLength
        )
    }

    /**
     * The order is dialog first, then job, then flag. A pending sample dialog is dismissed with
     * DismissCapture, the watchdog is cancelled, and only then is submitting released. The seq
     * argument is only logged.
     */
    fun onImageShown(seq: Long) {
        val implementationMode = captureDebug.implementationMode ?: previewDebug.implementationMode ?: "unknown"
        logger().info("onImageShown transition seq=$seq isSubmitting=${isSubmittingNow()}")
        logger().info("WBDBG_IMAGE_SHOWN_EVENT seq=$seq isSubmitting=${isSubmittingNow()} implementationMode=$implementationMode")
        captureDebug = captureDebug.copy(imageShownMs = SystemClock.elapsedRealtime())
        cancelSampleDialog(fromImageShown = true)
        cancelCapture()
        submitting.value = false
    }

    /**
     * A null captureSeq keeps the current sequence. The view fields are refreshed from
     * previewDebug, and all timestamps already recorded are kept.
     */
    fun onShowWebAppBeforePrepare(captureSeq: Long?) {
        captureDebug = captureDebug.copy(
            sequence = captureSeq ?: captureDebug.sequence,
            implementationMode = previewDebug.implementationMode,
            childCount = previewDebug.childCount,
            firstChild = previewDebug.firstChild,
            firstChildVisibility = previewDebug.firstChildVisibility
        )
    }

    fun onShowWebAppStart(source: String, webAppExists: Boolean) {
        captureDebug = captureDebug.copy(currentWebAppExists = webAppExists)
        logger().info("WBDBG_SHOW_WEBAPP_BEGIN seq=${captureDebug.sequence} source=$source exists=$webAppExists isSubmitting=${isSubmittingNow()} implementationMode=${captureDebug.implementationMode ?: "unknown"} childCount=${captureDebug.childCount ?: -1} firstChildVisibility=${captureDebug.firstChildVisibility ?: -1}")
    }

    fun onShowWebAppFastPath(webAppHasFocus: Boolean, reactNativeHasFocus: Boolean) {
        logger().info("WBDBG_SHOW_WEBAPP_FAST_PATH webAppHasFocus=$webAppHasFocus reactNativeHasFocus=$reactNativeHasFocus")
    }

    fun onShowWebAppCreate() {
        logger().info("WBDBG_SHOW_WEBAPP_CREATE begin")
    }

    fun onShowWebAppCreateDone(mounted: Boolean) {
        logger().info("WBDBG_SHOW_WEBAPP_CREATE end mounted=$mounted")
    }

    /**
     * The summary is logged only for a capture that has both a sequence and a shutter time. Any
     * missing stage shows as "na" instead of a number.
     */
    fun onShowWebAppDone(mounted: Boolean, hasFocus: Boolean?) {
        captureDebug = captureDebug.copy(showWebAppDoneMs = SystemClock.elapsedRealtime())
        val summary = captureDebug
        if (summary.sequence != 0L && summary.shutterStartMs != 0L) {
            logger().info(
                "WBDBG_CAPTURE_SUMMARY seq=${summary.sequence} preview=${summary.implementationMode ?: "unknown"} childCount=${summary.childCount ?: -1} firstChild=${summary.firstChild ?: "null"} firstChildVisibility=${summary.firstChildVisibility ?: -1} " +
                    "d_shutter_temp=${formatDurationMs(summary.shutterStartMs, summary.tempFreezeFrameReadyMs)} " +
                    "d_saved_real=${formatDurationMs(summary.imageSavedMs, summary.realFreezeFrameReadyMs)} " +
                    "d_saved_payload=${formatDurationMs(summary.imageSavedMs, summary.emitDoneMs)} " +
                    "d_payload_shown=${formatDurationMs(summary.emitDoneMs, summary.imageShownMs)} " +
                    "d_showWebApp=${formatDurationMs(summary.imageShownMs, summary.showWebAppDoneMs)} " +
                    "d_shutter_shown=${formatDurationMs(summary.shutterStartMs, summary.imageShownMs)} " +
                    "d_shutter_showWebApp=${formatDurationMs(summary.shutterStartMs, summary.showWebAppDoneMs)}"
            )
        } else {
            logger().info("showWebApp done mounted=$mounted")
        }
        logger().info("WBDBG_SHOW_WEBAPP_DONE seq=${summary.sequence} mounted=$mounted hasFocus=${hasFocus ?: false} isSubmitting=${isSubmittingNow()}")
    }

    /**
     * Lets non-suspending callers emit by launching the emit. Each call is a separate coroutine.
     */
    fun emitEvent(event: WorkbookCaptureEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

    /**
     * Returns false without changing anything when a submission is already under way. Otherwise it
     * sets the flag and returns true, so only one caller at a time gets true.
     */
    fun tryStartSubmitting(): Boolean {
        if (isSubmittingNow()) {
            logger().info("tryStartSubmitting ignored, already submitting")
            return false
        }
        submitting.value = true
        return true
    }

    /**
     * Clearing awaitingImageShown as well as cancelling means a watchdog that is already past its
     * delay sees the flag false and stays silent.
     */
    fun cancelCapture() {
        captureJob?.cancel()
        captureJob = null
        awaitingImageShown = false
    }

    /**
     * Returns null in any of these cases: the resolver returns no cursor, the cursor is empty, the
     * column is missing, or the query throws. The caller then falls back to the Uri's path
     * segment.
     */
    private fun queryDisplayName(uri: Uri): String? {
        val context = AppContextProvider.getContext()
        return try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) {
                    return@use null
                }
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex < 0) {
                    return@use null
                }
                cursor.getString(nameIndex)
            }
        } catch (e: Throwable) {
            logger().verbose("queryDisplayName fail: ${e.message}")
            null
        }
    }

    /**
     * Clears only when the sequence matches, so a request holding an older sequence cannot remove
     * a newer dialog.
     */
    fun clearSampleDialog(requestSeq: Long) {
        val current = sampleDialog.value
        if (current?.requestSeq == requestSeq) {
            sampleDialog.value = null
        }
    }

    /**
     * An already pending dialog is reused, and a load in progress makes this call a no-op. In that
     * case only an automatic request asks to dismiss the capture. The URL is fetched in a
     * coroutine, and if a submission has started by the time it returns, the dialog is dropped.
     */
    fun prepareSampleDialog(markAutoShown: Boolean) {
        val current = sampleDialog.value
        if (current != null) {
            logger().info("sample pending reused request=${current.requestSeq}")
            return
        }
        if (sampleDialogPreparing) {
            logger().info("prepareSampleDialog ignored, sample dialog preparing")
            if (markAutoShown) {
                emitEvent(WorkbookCaptureEvent.DismissCapture)
            }
            return
        }
        sampleDialogPreparing = true
        viewModelScope.launch {
            try {
                val sampleUrl = MiscUtils.getVideoUrl()
                if (isSubmittingNow()) {
                    logger().info("prepareSampleDialog ignored while submitting")
                    if (markAutoShown) {
                        events.emit(WorkbookCaptureEvent.DismissCapture)
                    }
                    return@launch
                }
                sampleRequestSeq += 1L
                sampleDialog.value = WorkbookCaptureEvent.SampleDialogState(
                    requestSeq = sampleRequestSeq,
                    sampleUrl = sampleUrl,
                    markAutoShown = markAutoShown
                )
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled scope still stops this coroutine instead
                // of being reported as a load failure.
                if (e is CancellationException) {
                    throw e
                }
                logger().debug("prepareSampleDialog fail: ${e.message}, markAutoShown=$markAutoShown")
                // Failures are split by how the dialog was requested. An automatic request just
                // dismisses the capture, while a user request shows an error message.
                if (markAutoShown) {
                    events.emit(WorkbookCaptureEvent.DismissCapture)
                } else {
                    events.emit(WorkbookCaptureEvent.ShowMessage(R.string.workbook_sample_load_failed))
                }
            } finally {
                sampleDialogPreparing = false
            }
        }
    }

    /**
     * The copy always gets a .jpg name, even for PNG input; BitmapFactory decodes by file content,
     * not by name. The result is null when the stream cannot be opened, the copy is empty (the
     * partial file is then deleted), or anything throws.
     */
    private fun copyUriToCache(uri: Uri): String? {
        val context = AppContextProvider.getContext()
        return try {
            val cacheDir = File(context.cacheDir, "workbook")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val tempFile = File(cacheDir, "workbook_album_${System.currentTimeMillis()}.jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            } ?: return null
            if (!tempFile.exists() || tempFile.length() <= 0) {
                tempFile.delete()
                return null
            }
            tempFile.absolutePath
        } catch (e: Throwable) {
            logger().debug("copyUriToCache fail: ${e.message}")
            null
        }
    }

    /**
     * Reads the EXIF rotation, decodes a downsampled bitmap, rotates it upright, and compresses it
     * to JPEG under a size cap. It then wraps the JPEG as a base64 data URI inside JSON, together
     * with the submit type, display size and position. It returns null only when encoding fails.
     */
    private fun buildPayloadFromPath(path: String, submitType: String): String? {
        val json = JSONObject()
        val start = System.currentTimeMillis()

        // Only the three plain rotations are handled. Mirrored orientations, a missing tag or an
        // unreadable file all count as 0, meaning no rotation.
        val degree = try {
            val exif = ExifInterface(path)
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Throwable) {
            0
        }

        // createBitmap may return the source itself. The source is recycled only when a new bitmap
        // was made, so afterwards the caller owns just the returned bitmap.
        fun rotateBitmap(source: Bitmap, degrees: Int): Bitmap {
            if (degrees == 0) {
                return source
            }
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            if (rotated != source) {
                source.recycle()
            }
            return rotated
        }

        // The first decode reads only the bounds. The second decodes with the sample size chosen
        // from them, which reduces memory for large photos.
        fun decodeSampledBitmap(source: String): Bitmap? {
            return try {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(source, options)
                val rawWidth = options.outWidth
                val rawHeight = options.outHeight
                // Example: a 4000x3000 image has 4000 > 3072, so the size doubles to 2. Then
                // 4000/2 = 2000 is within the limit, the loop stops, and the decode is about
                // 2000x1500. If the bounds are unreadable, the size stays 1.
                var sampleSize = 1
                if (rawWidth > 0 && rawHeight > 0) {
                    var targetWidth = rawWidth
                    var targetHeight = rawHeight
                    if (degree == 90 || degree == 270) {
                        val temp = targetWidth
                        targetWidth = targetHeight
                        targetHeight = temp
                    }
                    // Double the sample size while the longer edge is still above 3072px
                    while ((targetWidth / (sampleSize * 2) >= 1) &&
                        (targetHeight / (sampleSize * 2) >= 1) &&
                        (max(rawWidth, rawHeight) / sampleSize) > 3072
                    ) {
                        sampleSize *= 2
                    }
                }
                BitmapFactory.Options().apply {
                    inSampleSize = sampleSize
                }.let { decodeOptions ->
                    BitmapFactory.decodeFile(source, decodeOptions)
                }.also { bitmap ->
                    logger().info("decodeSampledBitmap raw=${options.outWidth}x${options.outHeight} sample=$sampleSize decoded=${bitmap?.width}x${bitmap?.height}")
                }
            } catch (e: OutOfMemoryError) {
                logger().debug("decodeSampledBitmap oom: ${e.message}")
                null
            } catch (e: Exception) {
                logger().debug("decodeSampledBitmap fail: ${e.message}")
                null
            }
        }

        // The return inside the try still runs the finally block. With a null decode, both bitmaps
        // are still null and nothing is recycled.
        fun encodeImageToDataUri(source: String): EncodedImage? {
            var decoded: Bitmap? = null
            var rotated: Bitmap? = null
            return try {
                decoded = decodeSampledBitmap(source) ?: return null
                rotated = rotateBitmap(decoded, degree)
                val stream = ByteArrayOutputStream()
                var quality = 100
                var compressed = rotated.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                // Lower the JPEG quality in steps of 10 until the output fits in 3 MB or quality reaches 20
                while (compressed && stream.size() > 3 * 1024 * 1024 && quality > 20) {
                    // Quality runs 100, 90, down to 20, so there are at most nine compress calls.
                    // A result still over 3 MB at quality 20 is sent anyway.
                    quality -= 10
                    stream.reset()
                    compressed = rotated.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                }
                if (!compressed || stream.size() == 0) {
                    logger().debug("encodeImage compress fail")
                    null
                } else {
                    val outputWidth = rotated.width
                    val outputHeight = rotated.height
                    // The bytes are copied out of the stream here, so recycling the bitmap in the
                    // finally block does not affect the data URI.
                    val bytes = stream.toByteArray()
                    logger().info("encodeImage degree=$degree quality=$quality bytes=${bytes.size} size=${outputWidth}x$outputHeight costMs=${System.currentTimeMillis() - start}")
                    if (bytes.size > 3 * 1024 * 1024) {
                        logger().verbose("encodeImage still over limit at min quality, send anyway")
                    }
                    EncodedImage(
                        dataUri = "data:image/jpeg;base64,${Base64.encodeToString(bytes, Base64.NO_WRAP)}",
                        width = outputWidth,
                        height = outputHeight
                    )
                }
            } catch (e: OutOfMemoryError) {
                logger().debug("encodeImageToDataUri oom: ${e.message}")
                null
            } catch (e: Exception) {
                logger().debug("encodeImageToDataUri fail: ${e.message}")
                null
            } finally {
                // When degree is 0, rotated is the same object as decoded, so one recycle frees
                // both. Decoded is recycled on its own only when rotation failed before rotated
                // was assigned.
                val safeRotated = rotated?.takeIf { !it.isRecycled }
                safeRotated?.recycle()
                if (rotated == null && decoded != null && !decoded.isRecycled) {
                    decoded.recycle()
                }
            }
        }

        val encoded = encodeImageToDataUri(path) ?: return null
        json.put("localImageUrl", encoded.dataUri)
        json.put("submittype", submitType)

        val isAlbum = submitType == "album"
        val density = AppContextProvider.getContext().resources.displayMetrics.density
        // For album images the pixel size is divided by screen density, so 1500 px at density 3.0
        // gives 500.0. Camera images go through DensityUtils.px2dp instead.
        val width = if (isAlbum) encoded.width / density else DensityUtils.px2dp(encoded.width)
        val height = if (isAlbum) encoded.height / density else DensityUtils.px2dp(encoded.height)
        val sizeObj = JSONObject()
            .put("width", width)
            .put("height", height)
        json.put("imageSize", sizeObj)

        val posObj = JSONObject()
            .put("x", 0)
            .put("y", StatusBarUtils.getStatusBarHeightDp(AppContextProvider.getContext()) + 44)
        json.put("imagePosition", posObj)

        return json.toString()
    }

    /**
     * Returns "na" when either time is missing or 0, or when the end is before the start. For
     * example, 1200 and 1650 give "450ms".
     */
    fun formatDurationMs(startMs: Long?, endMs: Long?): String {
        if (startMs == null || endMs == null || startMs == 0L || endMs == 0L || endMs < startMs) {
            return "na"
        }
        return "${endMs - startMs}ms"
    }

    data class PreviewDebugState(
        val implementationMode: String? = null,
        val childCount: Int? = null,
        val firstChild: String? = null,
        val firstChildVisibility: Int? = null
    )

    /**
     * The vals are fixed when a capture starts. The vars are stage results that later callbacks
     * fill in through copy, or that proceedWithImage sets in place; null means the stage has not
     * been recorded.
     */
    data class CaptureDebugState(
        val sequence: Long = 0L,
        val shutterStartMs: Long = 0L,
        val implementationMode: String? = null,
        val childCount: Int? = null,
        val firstChild: String? = null,
        val firstChildVisibility: Int? = null,
        var tempFreezeFrameReadyMs: Long? = null,
        var tempFreezeFrameBitmapReady: Boolean? = null,
        var imageSavedMs: Long? = null,
        var realFreezeFrameReadyMs: Long? = null,
        var realFreezeFrameBitmapReady: Boolean? = null,
        var payloadBuiltMs: Long? = null,
        var payloadLength: Int? = null,
        var emitDoneMs: Long? = null,
        var emitDataLength: Int? = null,
        var imageShownMs: Long? = null,
        var showWebAppDoneMs: Long? = null,
        var currentWebAppExists: Boolean? = null
    )

    /**
     * The width and height are those of the rotated bitmap after downsampling, in pixels, which
     * buildPayloadFromPath then converts for imageSize.
     */
    private data class EncodedImage(
        val dataUri: String,
        val width: Int,
        val height: Int
    )
}
