package com.vallenix.android.zebraenglish.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property of type [T] kept in the app's default MMKV store under [key]. Its callers keep
 * Booleans (false until first written); the store holds no type, so the property's declared type
 * picks how the value is read.
 */
class MmkvProperty<T>(private val key: String) : ReadWriteProperty<Any?, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (property.returnType.classifier) {
        Boolean::class -> MMKV.defaultMMKV().decodeBool(key, false) as T
        else -> throw UnsupportedOperationException("MmkvProperty keeps Boolean values, not ${property.returnType}")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        when (value) {
            is Boolean -> MMKV.defaultMMKV().encode(key, value)
            else -> throw UnsupportedOperationException("MmkvProperty keeps Boolean values, not $value")
        }
    }
}
