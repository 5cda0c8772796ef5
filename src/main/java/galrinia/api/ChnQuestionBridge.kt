package galrinia.api

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.ChnQuestionFragmentProvider

/**
 * The Chinese question module's service (ARouter "/bizChnQuestion/ChnQuestionBridgeService"): it
 * lends the stage exam the pages of its question types.
 */
interface ChnQuestionBridge : IProvider {
    fun getChnQuestionFragmentProvider(): ChnQuestionFragmentProvider
}
