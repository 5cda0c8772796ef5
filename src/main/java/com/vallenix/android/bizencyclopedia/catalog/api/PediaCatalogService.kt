package com.vallenix.android.bizencyclopedia.catalog.api

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

/** The encyclopedia catalog module's service: preloading and its detail pages' class names. */
interface PediaCatalogService : IProvider {
    fun registerLifecycleForPreload(lifecycleOwner: LifecycleOwner)

    fun getPediaCatalogDetailActivityName(): String

    fun getPediaHDCatalogDetailActivityName(): String
}
