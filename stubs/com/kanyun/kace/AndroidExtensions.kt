// Stands in for the Kace runtime (com.kanyun.kace:kace-runtime, not served by the registry):
// the interface of classes whose synthetic view properties Kace resolves.
package com.kanyun.kace

import android.view.View

interface AndroidExtensions {
    fun <T : View> findViewByIdCached(owner: AndroidExtensions, id: Int, viewClass: Class<T>): T?
}
