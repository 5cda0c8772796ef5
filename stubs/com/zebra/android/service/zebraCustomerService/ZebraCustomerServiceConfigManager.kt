// Stand-in for the customer-service chat SDK's com.zebra.android.service.zebraCustomerService
// .ZebraCustomerServiceConfigManager (an outside SDK no registry serves). There is no chat here: its
// config only logs the request.
package com.zebra.android.service.zebraCustomerService

import android.util.Log
import com.zebra.android.service.zebraCustomerService.config.IZebraCustomerServiceConfig

object ZebraCustomerServiceConfigManager {
    @JvmField
    val config: Lazy<IZebraCustomerServiceConfig> = lazy {
        object : IZebraCustomerServiceConfig {
            override fun processCustomerService() {
                Log.i("ZebraCustomerService", "customer service chat requested; no chat SDK is present")
            }
        }
    }
}
