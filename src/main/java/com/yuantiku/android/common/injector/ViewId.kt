package com.yuantiku.android.common.injector

/** Marks a view field that the Injector fills with the view of this id (or resource name). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewId(val value: Int = 0, val resName: String = "")
