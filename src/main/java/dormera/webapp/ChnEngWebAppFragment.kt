package dormera.webapp

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.android.common.base.YtkActivity

/**
 * A Chinese or English course web page: the course JS API ([ChnEngCourseJsApi]) is in its bridge
 * under "EnglishCourse" (subject 1) or "ChineseCourse", and its coin requests go to the coin
 * counter over the page ([WebAppCoinBridge]); its speech recognition goes to a
 * [ChnEngWebRecognizeController], whose results in continuous mode reach the page as events.
 * Background video, chapter data and camera controls are not given to this page.
 */
open class ChnEngWebAppFragment : WebAppFragment() {

    var coinView: WebCoinView? = null
        private set

    /** Speech recognition the page asks for through the course JS API. */
    internal var recognizeController: ChnEngWebRecognizeController? = null
        private set

    val ytkActivity: YtkActivity?
        get() = activity as? YtkActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val subject = arguments?.getInt(ARG_SUBJECT, 0) ?: 0
        val namespace = if (subject == 1) "EnglishCourse" else "ChineseCourse"
        recognizeController = ChnEngWebRecognizeController(
            recordKey = "ChnEngWebAppFragment",
            courseType = subject,
            ownerProvider = { this },
            asrResultCallback = { event, data -> jsBridge.emit(event, data) },
            eventPrefix = namespace,
        ).apply {
            initVolumeTicker()
            onEnter()
        }
        jsBridge.addJsApi(
            ChnEngCourseJsApi(
                courseWebRecognizeController = recognizeController,
                backgroundVideoController = null,
                courseWebCoinController = ChnEngWebCoinController(WebAppCoinBridge(this)),
                courseWebDataController = null,
                courseWebCameraController = null,
            ),
            namespace,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        coinView = WebCoinView(inflater.context).also {
            container?.addView(
                it,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.END,
                ),
            )
        }
        return view
    }

    override fun onDestroy() {
        recognizeController?.release()
        recognizeController = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        coinView = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_SUBJECT = "subject"
    }
}
