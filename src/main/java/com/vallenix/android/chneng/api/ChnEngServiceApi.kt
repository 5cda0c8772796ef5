package com.vallenix.android.chneng.api

/**
 * Entry to the Chinese/English subject module's services. The module's pages are not in this
 * program; of its members only the phonics jump is used by compiled code: it runs the jump it is
 * given (the page opening) and answers whether a page was opened.
 */
object ChnEngServiceApi {
    @JvmStatic
    fun phonicsJumpIntervalLogicHandleJump(jump: () -> Boolean): Boolean = jump()
}
