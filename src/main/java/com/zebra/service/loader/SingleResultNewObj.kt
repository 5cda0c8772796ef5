/*
 * Builds a singleton for getService when instanceCache lacks its class name: it sets fromCache
 * false, then returns the creator's result or a reflectively created instance.
 */
package com.zebra.service.loader

import unnamed.ZServiceBean

import kotlin.jvm.internal.Ref

class SingleResultNewObj(private val fromCache: Ref.ObjectRef<Boolean>,
                                        private val sb: ZServiceBean,
                                        ) : ()-> Any? {
    override fun invoke(): Any? {
        fromCache.element = false
        val creator = sb.creator
        val created = creator?.call()
        return created ?: Class.forName(sb.clsName).newInstance()
    }
}
