package com.zebra.service.customer.service

import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import unnamed.AppContextHolder
import unnamed.NativeRouteHandler
import unnamed.customerService

/**
 * native://customerService (ServiceRegistry key "customerService"): opens the customer-service page
 * through the app's customer service, from the top page or else the application. Without the
 * service the route is not handled.
 */
class CustomerServiceNativeRouterHandler : NativeRouteHandler {
    override fun getValidNativePatterns(): Array<String> = arrayOf("customerService")

    override fun route(path: String?, parameters: Map<String, String>?, extra: Any?): Boolean {
        val helper = customerService?.getCustomerServiceHelper() ?: return false
        helper.openCustomerService(ActivityStack.getTopActivity() ?: AppContextHolder.getContext())
        return true
    }
}
