/*
 * Gathers static helpers called from Java: reflective view-binding inflation, turning a Throwable
 * into a three-item error list, navigation bar measurement, starting a generator-style coroutine,
 * restoring the animator duration scale, and routing to the episode video player. The instance
 * side implements IntRule with a fixed value of 1 and a test that accepts every pair.
 * getNavigationBarInset builds on getNavigationBarHeight and calls it up to three times. The only
 * mutable shared state is the nullable sharedProvider in the companion.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import com.example.audio_player.FlutterError
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.zebra.android.common.base.YtkActivity

import java.lang.reflect.ParameterizedType

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

open class AppSystemUtils : IntRule {

    override fun value(): Int {
        return 1
    }

    /**
     * Accepts any pair of values, so this rule never rejects.
     */
    override fun test(first: Int, second: Int): Boolean {
        return true
    }

    companion object {
        @JvmField
        val customerServiceTypes = arrayOf("customerService")

        @JvmField
        val groupLiveClassroomTypes = arrayOf("groupLiveClassroom")

        @JvmField
        val verifyTypes = arrayOf("innerChangeUser", "phNum", "sms")

        /**
         * Shared by all callers and null until assigned, so every reader has to handle the null
         * case.
         */
        @JvmField
        var sharedProvider: SharedProvider? = null

        /** Inflates the binding whose class is the first type argument of [clazz]'s generic superclass. */
        @JvmStatic
        fun createBindingInstance(clazz: Class<*>, inflater: LayoutInflater): Any? {
            // Requires clazz to extend a parameterized class whose first type argument is a
            // concrete Class with a static inflate(LayoutInflater, ViewGroup, boolean); otherwise
            // a cast or getMethod throws. E.g. a class extending Base<FooBinding> results in
            // FooBinding.inflate(inflater, null, false).
            val type = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            // The receiver is null because inflate is static; parent is null and attach is false,
            // so the inflated view is not added to any container.
            return (type as Class<*>).getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, null, false)
        }

        @JvmStatic
        fun describeError(error: Throwable): List<Any?> {
            // Both branches produce [code, message, details]: a FlutterError passes its own
            // fields, and any other throwable becomes [simple class name, toString,
            // cause-and-stacktrace text beginning with "Cause: "].
            return if (error is FlutterError) {
                listOf<Any?>(error.code, error.message, error.details)
            } else listOf<Any?>(
                error.javaClass.simpleName,
                error.toString(),
                ThrowableFormat.appendCauseAndTrace(error, StringBuilder("Cause: "), ", Stacktrace: ", error)
            )
        }

        /**
         * Returns the navigation bar height only while the bar takes screen space,
         * i.e. not when a vendor's gesture navigation hides it.
         */
        @JvmStatic
        fun getNavigationBarInset(context: Context): Int {
            // Stays 0 unless the bar has a height and every vendor and size check below passes.
            var inset = 0
            // Each vendor clause applies only on that vendor: on HUAWEI the bar counts only when
            // navigationbar_is_min is 0, on MIUI (non-empty version property) only when
            // force_fsg_nav_bar is 0, and on VIVO or vivo only when navigation_gesture_on is 0. A
            // missing setting reads as 0.
            if (getNavigationBarHeight(context) != 0 && (!Build.MANUFACTURER.contains(
                    "HUAWEI",
                    false
                ) || Settings.Global.getInt(
                    context.contentResolver,
                    "navigationbar_is_min",
                    0
                ) == 0) && (TextUtils.isEmpty(DeviceUtil.getSystemProperty("ro.miui.ui.version.name")) || Settings.Global.getInt(
                    context.contentResolver,
                    "force_fsg_nav_bar",
                    0
                ) == 0) && ((!Build.MANUFACTURER.contains(
                    "VIVO",
                    false
                ) && !Build.MANUFACTURER.contains(
                    "vivo",
                    false
                )) || Settings.Secure.getInt(
                    context.contentResolver,
                    "navigation_gesture_on",
                    0
                ) == 0)
            ) {
                val defaultDisplay = (context.getSystemService("window") as WindowManager).defaultDisplay
                val displayMetrics = DisplayMetrics()
                // getRealMetrics gives the full physical size including system bars, while
                // getMetrics below gives only the area left to the app.
                defaultDisplay.getRealMetrics(displayMetrics)
                val realHeight = displayMetrics.heightPixels
                val realWidth = displayMetrics.widthPixels
                val displayMetrics2 = DisplayMetrics()
                defaultDisplay.getMetrics(displayMetrics2)
                val height = displayMetrics2.heightPixels
                val width = displayMetrics2.widthPixels
                // The bar counts only if it fits in the gap and the usable area is really smaller
                // in some dimension. E.g. real height 2340, usable 2214, bar 126: 126 + 2214 =
                // 2340 <= 2340 and the heights differ by 126, so the inset is 126.
                if (getNavigationBarHeight(context) + height <= realHeight && (realWidth - width > 0 || realHeight - height > 0)) {
                    inset = getNavigationBarHeight(context)
                }
            }
            return inset
        }

        @JvmStatic
        fun getNavigationBarHeight(context: Context): Int {
            val resources = context.resources
            // Looks up the framework dimen by name; an identifier of 0 means the resource is
            // absent, which yields 0.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        }

        @JvmStatic
        public fun launchCoroutine(
            block: Function2<Any, Continuation<Any?>?, Any?>
        ): GeneratorIterator<Any> {
            // The same iterator is passed as both the second and third arguments to
            // createCoroutine, and the result is stored in its nextStep before the iterator is
            // returned.
            val iterator = GeneratorIterator<Any>()
            iterator.nextStep = SafeUtils.createCoroutine(
                block,
                iterator,
                iterator
            )
            return iterator
        }

        /** Restores the animator duration scale to 1 when animations are turned off system-wide. */
        @JvmStatic
        fun resetAnimatorDurationScale() {
            // -1 marks a failed read, so only a value that was read successfully and is exactly 0
            // triggers the reset.
            var f = -1.0f
            try {
                val declaredField = ValueAnimator::class.java.getDeclaredField("sDurationScale")
                declaredField.isAccessible = true
                f = declaredField.getFloat(null as Any?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any non-zero scale is left as it is. Reflection failures in either step are printed
            // and otherwise ignored.
            if (f == 0.0f) {
                try {
                    val declaredField2 =
                        ValueAnimator::class.java.getDeclaredField("sDurationScale")
                    declaredField2.isAccessible = true
                    declaredField2.setFloat(null as Any?, 1.0f)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun openEpisodeVideoPlay(
            episodeVideoPlayActivity: YtkActivity?,
            missionId: Int,
            episode: Episode,
            index: Int,
            startTime: Long,
            subject: Int
        ) {
            // Parameters go into the postcard before navigate: mission_id and episode_id through
            // the helper, then index and start_time, then subject.
            val routePostcard = Router.build("/chneng/EpisodeVideoPlayActivity")
            RouteParamHelper.putIntAndExtra(missionId, routePostcard, "mission_id", episode, "episode_id")
            // putIntAndReturn stores index, and its result is stored as start_time.
            routePostcard.putLong(RouteIndexHelper.putIntAndReturn(index, routePostcard, "index", startTime), "start_time")
            routePostcard.putInt(subject, "subject")
            routePostcard.navigate(episodeVideoPlayActivity)
        }
    }
}
