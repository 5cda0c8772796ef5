/*
 * Exposes CaptureToolService as a singleton that forwards init to a delegate resolved once at
 * object creation. The delegate comes from Router, or from ServiceStub.create when Router returns
 * null.
 */
package com.vallenix.android.bizcapturetool.api

import android.content.Context
import unnamed.Router
import unnamed.ServiceStub

object CaptureToolApi : CaptureToolService {

    private val delegate: CaptureToolService =
        Router.getService(CaptureToolService::class.java) ?: ServiceStub.create<CaptureToolService>(CaptureToolService::class.java)

    override fun init(context: Context?) {
        delegate.init(context)
    }
}
