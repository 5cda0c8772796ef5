package galrinia.api

import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.ChnQuestionFragmentProvider
import unnamed.Router

/**
 * The Chinese question module's face, found through the router. Without the module there is a
 * provider of no pages.
 */
object ChnQuestionBridgeApi {

    private val service: ChnQuestionBridge? by lazy { Router.getService(ChnQuestionBridge::class.java) }

    val chnQuestionFragmentProvider: ChnQuestionFragmentProvider
        get() = service?.getChnQuestionFragmentProvider() ?: NoChnQuestions

    private object NoChnQuestions : ChnQuestionFragmentProvider {
        override fun getQuestionGetterMap() = emptyMap<Int, (Question, Int) -> androidx.fragment.app.Fragment>()
    }
}
