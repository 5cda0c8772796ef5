/*
 * Reports whether an activity's window theme is translucent or floating, and does so only on API
 * level O; on every other level the answer is false. It reads the platform's internal Window
 * styleable by reflection and passes the resulting styled attributes to the hidden ActivityInfo
 * check. A true result is then kept only for a fixed set of result codes.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build

import com.zebra.android.common.base.YtkActivity

object ActivityTranslucencyUtils {
    fun isActivityTranslucent(activity: YtkActivity, resultCode: Int): Boolean {
        var style2 = false
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                val t = Class.forName("com.android.internal.R\$styleable")
                val ws = t.getField("Window")
                val array = ws.get(null)
                val shit = activity.obtainStyledAttributes(array as IntArray)
                val shit2 = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                // The hidden method is made accessible just for this call. Invoking it with a null
                // receiver works because it is static.
                shit2.isAccessible = true
                style2 = shit2.invoke(null, *arrayOf<Any?>(shit)) as Boolean
                shit2.isAccessible = false
                shit.recycle()
            } catch (e: Throwable) {
                // a failed reflective lookup leaves the result as it was
            }
            // Even a translucent result is dropped unless resultCode is 0, 1, 6, 7, 8, 9, 11, 12
            // or 14. For example, a translucent theme with resultCode 2 gives false.
            style2 = style2 && (resultCode == 0 || resultCode == 6 || resultCode == 8 || resultCode == 11 || resultCode == 1 || resultCode == 7 || resultCode == 9 || resultCode == 12 || resultCode == 14)
        }
        return style2
    }
}
