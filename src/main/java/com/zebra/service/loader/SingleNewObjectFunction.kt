/*
 * Creates a service object when invoked and records in the shared flag that it was not cached.
 */
package com.zebra.service.loader

import kotlin.jvm.internal.Ref

import unnamed.ZServiceBean

internal class SingleNewObjectFunction(private val fromCache: Ref.ObjectRef<Boolean>, private val sb: ZServiceBean) : Function0<Any?> {
  override fun invoke(): Any? {
    fromCache.element = false
    // A null creator result also triggers reflective no-arg construction.
    return (sb.creator?.call() ?: Class.forName(sb.clsName).newInstance())
  }
}
