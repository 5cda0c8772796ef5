package com.zebra.biz.account

import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import unnamed.NativeRouteHandler

/** native://login (ServiceRegistry key "login"): the login page, over the page on top. */
class LoginNativeRouterHandler : NativeRouteHandler {
    override fun getValidNativePatterns(): Array<String> = arrayOf("login")

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val activity = ActivityStack.getCurActivity() ?: return false
        BizAccountServiceApi.authLoginHelper.toLogin(activity, 0, null, false, false, false)
        return true
    }
}
