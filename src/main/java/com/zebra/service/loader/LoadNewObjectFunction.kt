/*
 * Builds a new service object on demand, marking the shared holder as not cached.
 */
package com.zebra.service.loader

import kotlin.jvm.internal.Ref

import unnamed.ZServiceBean

internal class LoadNewObjectFunction(private val fromCache: Ref.ObjectRef<Boolean>, private val sb: ZServiceBean) : Function0<Any?> {
  override fun invoke(): Any? {
    fromCache.element = false
    // Reflection also runs if creator returns null.
    return (sb.creator?.call() ?: Class.forName(sb.clsName).newInstance())
  }
}
