package unnamed

import android.content.Context

/** The customer-service chat SDK's face: opens the chat. */
interface CustomerServiceHelper {
    fun openCustomerService(context: Context): Boolean
}

interface CustomerService {
    fun getCustomerServiceHelper(): CustomerServiceHelper?
}

/** The customer-service chat, bound when its SDK is present (it is not in this build). */
@Volatile
var customerService: CustomerService? = null
