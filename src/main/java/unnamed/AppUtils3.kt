/*
 * Gathers static helpers: it turns a Throwable into a three-element error list, places a centered
 * rectangle on the real screen, finds a StepGroupViewModel up the fragment tree and copies
 * collections into arrays. It also keeps the process-wide Application, which must be assigned to
 * appInt before getApplication is called. Its logging methods forward to android.util.Log under
 * one fixed tag. Both array helpers use the same grow-as-you-go loop, so if the collection changes
 * size during iteration, the result still holds exactly the elements the iterator returned.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.zebra_flutter_storage.FlutterError
import dormera.stepgroup.StepGroupViewPagerFragment
import dormera.stepgroup.viewmodel.StepGroupViewModel

/**
 * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var appInt: Application

fun getApplication(): Application {
    return appInt
}

object AppUtils : Logger4, LogPrinter {

    /**
     * Shared zero-length result that toObjectArray returns for empty collections, so no new array
     * is allocated per call.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = emptyArray()

    @JvmField
    val workbookUrlKeys: Array<String> = arrayOf(
        "workbook-correction",
        "correctionUrl",
        "historyUrl"
    )

    @JvmField
    val courseArgKeys: Array<String> = arrayOf(
        "encyclopediaCourse",
        "packId",
        "courseId"
    )

    @JvmField
    val changePhoneKeys: Array<String> = arrayOf(
        "changePhone"
    )

    /**
     * A FlutterError from the storage plugin gives [code, message, details]. Any other Throwable
     * gives [simple class name, toString, cause plus full stack trace].
     */
    @JvmStatic
    fun describeError(error: Throwable): List<Any?> {
        return if (error is com.example.zebra_flutter_storage.FlutterError) {
            listOf<Any?>(error.code, error.message, error.details)
        } else {
            listOf<Any?>(
                error.javaClass.simpleName,
                error.toString(),
                "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error)
            )
        }
    }

    /**
     * Starts from DisplayMetrics, which leaves out system decorations, then reflectively asks
     * Display.getRealSize for the full size. If that fails, the metrics values stay. In portrait
     * the square is centered horizontally: width 1080 and squareSize 600 give left 240 and right
     * 840, with top 0 and bottom displaySize. Landscape does the same vertically.
     */
    @JvmStatic
    fun getCenteredBounds(activity: Activity, squareSize: Int, displaySize: Int): Rect {
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = DisplayMetrics()
        display.getMetrics(size)
        var width = size.widthPixels
        var height = size.heightPixels
        try {
            val realSize = Point()
            Display::class.java.getMethod("getRealSize", Point::class.java).invoke(display, realSize)
            width = realSize.x
            height = realSize.y
        } catch (ignore: Throwable) {
        }
        val left: Int
        val top: Int
        val right: Int
        val bottom: Int
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Centered horizontally, extending down from the top edge.
            left = (width - squareSize) / 2
            top = 0
            right = squareSize + left
            bottom = displaySize
        } else {
            // Centered vertically, extending right from the left edge.
            left = 0
            top = (height - squareSize) / 2
            right = displaySize
            bottom = squareSize + top
        }
        return Rect(left, top, right, bottom)
    }

    @JvmStatic
    fun invokeWithError(f: Function1<Throwable, Unit>, e: Throwable) = f(e)

    /**
     * Follows parentFragment links from the given fragment until it reaches a
     * StepGroupViewPagerFragment, then returns the StepGroupViewModel scoped to that fragment. It
     * returns null when no such ancestor exists or when any step throws.
     */
    @JvmStatic
    fun findStepGroupViewModel(fragment: Fragment): StepGroupViewModel? {
        try {
            var parent: Fragment? = fragment
            while (parent != null) {
                if (parent is StepGroupViewPagerFragment) {
                    return ViewModelProvider(parent).get(StepGroupViewModel::class.java)
                }
                parent = parent.parentFragment
            }
        } catch (ignore: Throwable) {
        }
        return null
    }

    /**
     * Sizes the first array from c.size, but the iterator decides the final length. If fewer
     * elements arrive, the array is trimmed; if more arrive, it grows.
     */
    @JvmStatic
    @EpisodeCheck
    fun toObjectArray(c: Collection<*>): Array<Any?> {
        val size = c.size
        if (size != 0) {
            val iterator = c.iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?> = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    if (next >= result.size) {
                        // The array is exactly full and the iterator is done, so it is returned
                        // without a copy.
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // Grow by roughly 1.5x, capped just below Int.MAX_VALUE.
                        var newSize = (next * 3 + 1) ushr 1
                        // For next = 4 the new size is 13 ushr 1 = 6. If the arithmetic overflows
                        // and does not exceed next, the size jumps to Int.MAX_VALUE - 2. If the
                        // array already holds that many elements, OutOfMemoryError is thrown.
                        if (newSize <= next) {
                            newSize = Int.MAX_VALUE - 2
                            if (next >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // The iterator ended before the array filled, so only the next elements
                        // actually read are kept.
                        return result.copyOf(next)
                    }
                    i = next
                }
            }
        }
        return EMPTY_ARRAY
    }

    /**
     * Keeps the Collection.toArray(T[]) contract. A null array throws NullPointerException. The
     * caller's array is filled when it is large enough; otherwise a new array with the same
     * component type is made. When the caller's array has spare room, the slot after the last
     * element is set to null.
     */
    @JvmStatic
    @EpisodeCheck
    @Suppress("UNCHECKED_CAST")
    fun toTypedArray(c: Collection<*>, array: Array<Any?>?): Array<Any?> {
        val target = array ?: throw NullPointerException()
        val size = c.size
        if (size == 0) {
            if (target.size > 0) {
                target[0] = null
            }
            return target
        }
        val iterator = c.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= target.size) {
                target
            } else {
                java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by roughly 1.5x, capped just below Int.MAX_VALUE.
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = Int.MAX_VALUE - 2
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // next is below result.size here, so writing null just after the last element
                    // marks the end inside the caller's array.
                    if (result === target) {
                        target[next] = null
                        return target
                    }
                    return result.copyOf(next)
                }
                i = next
            }
        }
        // Reached when size was nonzero but the iterator yielded nothing, which is then handled
        // like an empty collection.
        if (target.size > 0) {
            target[0] = null
        }
        return target
    }


    /**
     * All five logging overrides write under the "ZDownload" tag, and logVerbose and verbose both
     * go to Log.v.
     */
    override fun logVerbose(message: String?, throwable: Throwable?) {
        Log.v("ZDownload", message, throwable)
    }

    override fun info(message: String?, throwable: Throwable?) {
        Log.i("ZDownload", message, throwable)
    }

    override fun debug(message: String?, throwable: Throwable?) {
        Log.d("ZDownload", message, throwable)
    }

    override fun verbose(message: String?, throwable: Throwable?) {
        Log.v("ZDownload", message, throwable)
    }

    override fun warn(message: String?, throwable: Throwable?) {
        Log.w("ZDownload", message, throwable)
    }
}
