/*
 * Registers a ChnQuestionBridge as an ARouter service at a route path, so callers can look it up
 * and obtain question fragment providers.
 */
package galrinia

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import unnamed.ChnQuestionFragmentProvider

import galrinia.api.ChnQuestionBridge

@Route(path = "/bizChnQuestion/ChnQuestionBridgeService")
class ChnQuestionBridgeImp: ChnQuestionBridge {
    override fun init(context: Context?) {

    }

    override fun getChnQuestionFragmentProvider(): ChnQuestionFragmentProvider {
        // Each call builds a new provider; none is cached or shared.
        return ChnQuestionFragmentProviderImp()
    }
}
