package valnerel

import com.zebra.service.config.ConfigServiceApi
import java.net.URI

/**
 * The workbook sample video's url: the config's "workbook.sampleDialog.videoUrl", trimmed, when it
 * is an https url with a host; otherwise the guide video it defaults to. The same rule as
 * unnamed.MiscUtils.getVideoUrl, whose file stays out (its other helpers need the essay pages).
 */
internal object WorkbookSampleVideoUrl {
    private const val FALLBACK = "https://media.example/workbook_capture_guide.mp4"

    fun getSampleVideoUrl(): String {
        val url = ConfigServiceApi.getSwitchManager()
            .getString("workbook.sampleDialog.videoUrl", FALLBACK).trim()
        val valid = runCatching {
            val uri = URI(url)
            uri.scheme == "https" && !uri.host.isNullOrBlank()
        }.getOrDefault(false)
        return if (valid) url else FALLBACK
    }
}
