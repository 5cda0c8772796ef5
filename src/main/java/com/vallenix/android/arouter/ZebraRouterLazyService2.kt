/*
 * Defers the Router lookup by route path until first access, casting the result to T without a
 * runtime check.
 */
package com.vallenix.android.arouter

import unnamed.Router

/**
 * 按路由路径懒加载服务
 */
@Suppress("UNCHECKED_CAST")
fun <T : ZProvider> lazyService(path: String): Lazy<T?> = lazy {
    Router.getServiceByPath(path) as T?
}
