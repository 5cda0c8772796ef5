package unnamed

import android.content.Context

/** The customer-service entry points (CustomerServiceHelper2): the help page and the chat. */
interface CustomerServiceHelper {
    fun isCustomerServiceUrl(url: String?): Boolean

    fun openCustomerService(context: Context?)

    fun startCustomerService(isPracticing: Boolean): Boolean
}

fun interface CustomerService {
    fun getCustomerServiceHelper(): CustomerServiceHelper?
}

/** The customer service, set by the Application (ZebraApplication). */
@Volatile
var customerService: CustomerService? = null
