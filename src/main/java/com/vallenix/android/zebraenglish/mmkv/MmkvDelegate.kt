package com.vallenix.android.zebraenglish.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean property kept in the app's default MMKV store under [key]: every read and write goes
 * to the store, and a key never written reads as false.
 */
class MmkvDelegate(private val key: String) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        MMKV.defaultMMKV().decodeBool(key, false)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
