package com.yuantiku.android.common.injector

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Fills the @ViewId fields of target (and of its superclasses) with the views found in source,
 * a View, Dialog or Activity. A field whose view is not found is left as it was.
 */
object Injector {
    @JvmStatic
    fun inject(target: Any, source: Any) {
        val context = when (source) {
            is View -> source.context
            is Dialog -> source.context
            is Activity -> source
            else -> throw IllegalArgumentException("cannot inject views from $source")
        }
        var cls: Class<*>? = target.javaClass
        while (cls != null && cls != Any::class.java) {
            for (field in cls.declaredFields) {
                val ann = field.getAnnotation(ViewId::class.java) ?: continue
                val id = if (ann.value != 0) ann.value
                else context.resources.getIdentifier(ann.resName, "id", context.packageName)
                if (id == 0) continue
                val view: View? = when (source) {
                    is View -> source.findViewById(id)
                    is Dialog -> source.findViewById(id)
                    else -> (source as Activity).findViewById(id)
                }
                if (view != null) {
                    field.isAccessible = true
                    field.set(target, view)
                }
            }
            cls = cls.superclass
        }
    }
}
