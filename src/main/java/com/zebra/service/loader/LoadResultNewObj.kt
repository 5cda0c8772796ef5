/*
 * Builds a fresh object for a registry entry, from its creator or else by reflection on its class
 * name, after setting the caller's fromCache cell to false.
 */
package com.zebra.service.loader

import unnamed.ZServiceBean

import kotlin.jvm.internal.Ref

class LoadResultNewObj(private val fromCache: Ref.ObjectRef<Boolean>,
                                        private val sb: ZServiceBean,
                                        ) : ()-> Any? {
    override fun invoke(): Any? {
        fromCache.element = false
        val creator = sb.creator
        val created = creator?.call()
        return created ?: Class.forName(sb.clsName).newInstance()
    }
}
