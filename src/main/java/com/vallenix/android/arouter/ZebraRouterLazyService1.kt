/*
 * Defers the Router lookup of a ZProvider by reified class until first access; the result may be
 * null.
 */
package com.vallenix.android.arouter

import unnamed.Router

/**
 * 按类型懒加载服务
 */
inline fun <reified T : ZProvider> lazyService(): Lazy<T?> = lazy {
    Router.getService(T::class.java)
}
