// Stand-in for the customer-service chat SDK's com.zebra.android.service.zebraCustomerService.config
// .IZebraCustomerServiceConfig (an outside SDK no registry serves): the chat's entry.
package com.zebra.android.service.zebraCustomerService.config

interface IZebraCustomerServiceConfig {
    /** Opens the customer-service chat. */
    fun processCustomerService()
}
