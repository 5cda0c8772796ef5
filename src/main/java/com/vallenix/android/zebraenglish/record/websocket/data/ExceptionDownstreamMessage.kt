/*
 * Downstream message adding only an error text to the shared fields.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

class ExceptionDownstreamMessage : BaseDownstreamMessage() {
    var message: String? = null
}
