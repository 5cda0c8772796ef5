package com.vallenix.android.zebraenglish.util

import android.app.Activity

/**
 * An activity's intent extra [key], read once when first used; a missing extra is the type's zero
 * (0, false, "").
 */
@Suppress("FunctionName")
inline fun <reified T : Any> Activity.intent(key: String): Lazy<T> = lazy {
    val value = intent.extras?.get(key) ?: when (T::class) {
        Int::class -> 0
        Long::class -> 0L
        Boolean::class -> false
        String::class -> ""
        else -> error("missing extra $key")
    }
    value as T
}

/** An activity's intent extra [key], read once when first used; null when missing. */
@Suppress("FunctionName")
inline fun <reified T> Activity.nullable_intent(key: String): Lazy<T?> = lazy {
    intent.extras?.get(key) as? T
}

/** The same as [intent]: an activity's intent extra [key], read once when first used. */
inline fun <reified T : Any> Activity.intentExtra(key: String): Lazy<T> = intent(key)
