/*
 * Exposes PediaCatalogService as a singleton whose preload registration, both detail activity name
 * queries and init all forward to one delegate. The delegate is resolved once from Router, or
 * created through ServiceStub.create when Router returns null.
 */
package com.vallenix.android.bizencyclopedia.catalog.api

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import unnamed.Router
import unnamed.ServiceStub

object PediaCatalogServiceApi : PediaCatalogService {

    private val delegate: PediaCatalogService =
        Router.getService(PediaCatalogService::class.java) ?: ServiceStub.create<PediaCatalogService>(PediaCatalogService::class.java)

    override fun registerLifecycleForPreload(lifecycleOwner: LifecycleOwner) {
        delegate.registerLifecycleForPreload(lifecycleOwner)
    }

    override fun getPediaCatalogDetailActivityName(): String {
        return delegate.getPediaCatalogDetailActivityName()
    }

    override fun getPediaHDCatalogDetailActivityName(): String {
        return delegate.getPediaHDCatalogDetailActivityName()
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

}
