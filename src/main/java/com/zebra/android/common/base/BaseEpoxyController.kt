package com.zebra.android.common.base

import com.airbnb.epoxy.EpoxyController

/** An Epoxy controller whose models are built by the given function on each model build. */
class BaseEpoxyController(private val buildModelsCallback: (EpoxyController) -> Unit) : EpoxyController() {
    override fun buildModels() {
        buildModelsCallback(this)
    }
}
