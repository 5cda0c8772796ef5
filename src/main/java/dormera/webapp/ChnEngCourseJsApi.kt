/*
 * Connects calls from a web page to native course controllers for speech recognition, rush
 * recording, background video, coins, chapter data, camera and microphone, and step-group video.
 * Each exposed method runs its work inside a launchCoroutine block and forwards the arguments to a
 * nullable controller. Some methods hand the page's onReturn callback to the controller. The
 * others invoke onReturn themselves once the controller call returns. The step-group methods read
 * a Boolean flag from params and fetch their delegate through a provider on every call. They log
 * the outcome and answer with a StepGroupVideoBridgeResult saying whether the change was applied.
 */
package dormera.webapp

import android.util.Log
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.vallenix.android.zebra.downloadcomponent.misc.launchCoroutine

import org.json.JSONObject

import unnamed.BackgroundVideoController
import unnamed.CourseWebCameraController
import unnamed.CourseWebCoinController
import unnamed.CourseWebDataController
import unnamed.CourseWebRecognizeController
import unnamed.StepGroupVideoBridgeDelegate

import dormera.ue.webapp.domain.jsapi.StepGroupVideoBridgeResult

/**
 * Every controller may be null, and a null controller turns its calls into no-ops. The delegate
 * provider defaults to returning null, so without one each step-group request answers
 * applied=false and isStepGroupVideoPlaying answers false.
 */
@Keep
class ChnEngCourseJsApi(
    private val courseWebRecognizeController: CourseWebRecognizeController?,
    private val backgroundVideoController: BackgroundVideoController?,
    private val courseWebCoinController: CourseWebCoinController?,
    private val courseWebDataController: CourseWebDataController?,
    private val courseWebCameraController: CourseWebCameraController?,
    private val stepGroupVideoBridgeDelegateProvider: () -> StepGroupVideoBridgeDelegate? = { null }
) {

    @JavascriptInterface
    fun startRecognition(params: JSONObject, onReturn: (data: JSONObject) -> Unit) {
        // The callback is handed to the controller, so when courseWebRecognizeController is null
        // the page never receives a reply.
        launchCoroutine {
            courseWebRecognizeController?.startRecognition(params, onReturn)
        }
    }

    @JavascriptInterface
    fun stopRecognition(onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            courseWebRecognizeController?.stopRecognition()
            // The reply is sent only after the controller call returns. It is still sent when the
            // controller is null, so the page cannot tell a skipped stop from a real one.
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun cancelRecognition(onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            courseWebRecognizeController?.cancelRecognition()
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun startAudioProcess(onReturn: (data: JSONObject) -> Unit) {
        launchCoroutine {
            // As with startRecognition, the controller owns the reply, and a null controller means
            // no callback.
            courseWebRecognizeController?.startAudioProcess(onReturn)
        }
    }

    @JavascriptInterface
    fun startRushRecording(params: JSONObject, onReturn: (data: JSONObject) -> Unit) {
        launchCoroutine {
            courseWebRecognizeController?.startRushRecording(params, onReturn)
        }
    }

    @JavascriptInterface
    fun stopRushRecording(onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            courseWebRecognizeController?.stopRushRecording()
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun setBackgroundVideoConfig(params: JSONObject, onReturn: (data: Any) -> Unit) {
        launchCoroutine {
            // The controller decides what to send back through onReturn, and nothing is sent if
            // backgroundVideoController is null.
            backgroundVideoController?.setConfig(params, onReturn)
        }
    }

    @JavascriptInterface
    fun playBackgroundVideoSequence(params: JSONObject, onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            backgroundVideoController?.playSequence(params)
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun stopBackgroundVideo(onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            backgroundVideoController?.stop()
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun pauseBackgroundVideo(onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            backgroundVideoController?.pause()
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun resumeBackgroundVideo(onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            backgroundVideoController?.resume()
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun getCurrentBackgroundVideoIndex(onReturn: (data: Any) -> Unit) {
        launchCoroutine {
            // The index comes back only through the controller's callback, so a missing controller
            // leaves the page waiting.
            backgroundVideoController?.getCurrentIndex(onReturn)
        }
    }

    @JavascriptInterface
    fun addCoin(params: JSONObject, onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            // The page is answered from the controller's completion lambda, not after addCoin
            // returns. If courseWebCoinController is null, no answer is sent.
            courseWebCoinController?.addCoin(params) {
                onReturn.invoke(Unit)
            }
        }
    }

    @JavascriptInterface
    fun setCoinVisibility(params: JSONObject, onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            courseWebCoinController?.setCoinVisibility(params)
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun setChapterData(params: JSONObject, onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            courseWebDataController?.setChapterData(params)
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun setStepGroupWebViewTransparent(
        params: JSONObject,
        onReturn: (data: StepGroupVideoBridgeResult) -> Unit
    ) {
        launchCoroutine {
            val transparent = params.getBooleanOrNull("transparent")
            // The delegate is looked up per request rather than at construction, so the delegate
            // the provider returns at that moment is the one used.
            val delegate = stepGroupVideoBridgeDelegateProvider()
            // The delegate is called only when the flag is a real Boolean. For example,
            // {"transparent":true} with a delegate returning true gives applied=true.
            // {"transparent":"true"} gives null, skips the delegate and reports false. So does a
            // missing delegate.
            val applied = transparent?.let { delegate?.setWebViewTransparent(it) } ?: false
            Log.i(
                LOG_TAG,
                "setStepGroupWebViewTransparent received: transparent=$transparent, " +
                    "delegate=${delegate?.javaClass?.simpleName}, applied=$applied"
            )
            onReturn.invoke(StepGroupVideoBridgeResult(applied))
        }
    }

    @JavascriptInterface
    fun setStepGroupVideoPlaying(
        params: JSONObject,
        onReturn: (data: StepGroupVideoBridgeResult) -> Unit
    ) {
        launchCoroutine {
            val isPlaying = params.getBooleanOrNull("isPlaying")
            val delegate = stepGroupVideoBridgeDelegateProvider()
            // Same rule as transparency: a non-Boolean or missing isPlaying, or no delegate,
            // yields applied=false without touching the video.
            val applied = isPlaying?.let { delegate?.setVideoPlaying(it) } ?: false
            Log.i(
                LOG_TAG,
                "setStepGroupVideoPlaying received: isPlaying=$isPlaying, " +
                    "delegate=${delegate?.javaClass?.simpleName}, applied=$applied"
            )
            onReturn.invoke(StepGroupVideoBridgeResult(applied))
        }
    }

    @JavascriptInterface
    fun setStepGroupHalfVideoLayer(
        params: JSONObject,
        onReturn: (data: StepGroupVideoBridgeResult) -> Unit
    ) {
        launchCoroutine {
            val isVideoOnTop = params.getBooleanOrNull("isVideoOnTop")
            val delegate = stepGroupVideoBridgeDelegateProvider()
            // isVideoOnTop=true or false is passed through unchanged, and anything else reports
            // false.
            val applied = isVideoOnTop?.let { delegate?.setHalfVideoLayer(it) } ?: false
            Log.i(
                LOG_TAG,
                "setStepGroupHalfVideoLayer received: isVideoOnTop=$isVideoOnTop, " +
                    "delegate=${delegate?.javaClass?.simpleName}, applied=$applied"
            )
            onReturn.invoke(StepGroupVideoBridgeResult(applied))
        }
    }

    @JavascriptInterface
    fun isStepGroupVideoPlaying(onReturn: (data: Boolean) -> Unit) {
        launchCoroutine {
            val delegate = stepGroupVideoBridgeDelegateProvider()
            // When there is no delegate, the video is reported as not playing instead of the call
            // failing.
            val isPlaying = delegate?.isVideoPlaying() ?: false
            Log.i(
                LOG_TAG,
                "isStepGroupVideoPlaying received: delegate=${delegate?.javaClass?.simpleName}, " +
                    "isPlaying=$isPlaying"
            )
            onReturn.invoke(isPlaying)
        }
    }

    @JavascriptInterface
    fun camControl(params: JSONObject, onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            courseWebCameraController?.camControl(params)
            // The reply follows the controller call and is sent even when
            // courseWebCameraController is null.
            onReturn.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun micControl(params: JSONObject, onReturn: (data: Unit) -> Unit) {
        launchCoroutine {
            courseWebCameraController?.micControl(params)
            onReturn.invoke(Unit)
        }
    }

    // Returns the value only when it is stored as a Boolean, otherwise null.
    private fun JSONObject.getBooleanOrNull(key: String): Boolean? {
        // opt gives null for a missing key, and the safe cast rejects strings and numbers. For
        // example, "isPlaying":1 also yields null.
        return opt(key) as? Boolean
    }

    // LOG_TAG labels the step-group log lines written by the four step-group methods.
    companion object {
        private const val CHINESE_NAMESPACE = "ChineseCourse"
        private const val ENGLISH_NAMESPACE = "EnglishCourse"
        private const val LOG_TAG = "StepGroupVideoBridge"
    }
}
