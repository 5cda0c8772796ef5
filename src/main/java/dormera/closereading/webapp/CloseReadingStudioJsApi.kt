/*
 * Exposes two methods to web page script under the CloseReadingStudio namespace. Each one
 * dispatches a reading event from a coroutine. When the event's handler answers, its result is
 * passed back to the page callback as a JSON object under the key result.
 */
package dormera.closereading.webapp

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.zebra.downloadcomponent.misc.runInCoroutine
import org.json.JSONObject
import unnamed.EventBus2 as EventDispatcher
import unnamed.ReadingEvent

@Keep
class CloseReadingStudioJsApi(
  private val eventDispatcher: EventDispatcher
) {
  companion object {
    const val NAMESPACE = "CloseReadingStudio"
    private const val KEY_RESULT = "result"
  }

  @JavascriptInterface
  fun replayLesson(onReturn: (result: JSONObject) -> Unit) {
    runInCoroutine {
      // The page callback runs only when the event's handler invokes the lambda, so the answer may
      // arrive later or not at all.
      eventDispatcher.dispatch(ReadingEvent.OnReplayCloseReadingLesson { result ->
        onReturn(JSONObject().put(KEY_RESULT, result))
      })
    }
  }

  @JavascriptInterface
  fun uploadCachedUserReport(onReturn: (result: JSONObject) -> Unit) {
    runInCoroutine {
      eventDispatcher.dispatch(ReadingEvent.OnUploadCloseReadingReport { result ->
        onReturn(JSONObject().put(KEY_RESULT, result))
      })
    }
  }
}
