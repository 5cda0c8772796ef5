/*
 * Gathers unrelated static helpers around a Spine listener that shows toasts on hot-area clicks
 * and on readiness. The companion holds shared mutable state: a title, the current course pack,
 * and a courseCardUpdated flag that setStarCountForCourse raises when it writes a card's stars.
 * Other helpers cover point, float and hash math, null-aware array equality, reflective property
 * lookup, override collection through OverridingUtil, and routing to a portrait or landscape
 * chapter-end screen.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import androidx.annotation.FloatRange
import com.vallenix.android.topic.data.CourseNormalCard
import com.vallenix.android.zebramath.episode.viewmodel.MathChapterArgs
import com.zebra.android.ui.ZToast
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import zcc.spinewebview.OnSpineListener
import renbevex.data.CoursePackDetail

class SpineUtils2 : OnSpineListener {
    override fun onHotAreaClick() {
        ZToast.show("点击了热区")
    }

    override fun onSpineReady() {
        ZToast.show("onSpineReady")
    }

    companion object {
        @JvmField
        var spineTitle: String? = null

        /**
         * While this is null, setStarCountForCourse changes nothing.
         */
        @JvmField
        var currentCoursePack: CoursePackDetail? = null

        /**
         * Only ever set to true in this companion, by setStarCountForCourse.
         */
        @JvmField
        var courseCardUpdated = false

        @JvmStatic
        fun addPoints(a: PointF, b: PointF): PointF {
            return PointF(a.x + b.x, a.y + b.y)
        }

        @JvmStatic
        fun ClassRef<*>.castToType(value: Any?) {
            // The type test runs first, so the NullPointerException is reached only for a null
            // that isInstance accepts; the function returns Unit either way.
            if (!isInstance(value)) throw ClassCastException("Value cannot be cast to ${qualifiedName}")
            if (value == null) throw NullPointerException("null cannot be cast to non-null type T of kotlin.reflect.KClasses.cast")
        }

        @JvmStatic
        fun clampFloat(x: Float, low: Float, high: Float): Float {
            // Returns low when x < low and high when x > high, e.g. clampFloat(5f, 0f, 1f) is 1f;
            // if low > high the result is always low.
            return Math.max(low, Math.min(high, x))
        }

        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // Uses Kotlin ==, so two nulls are equal and otherwise a.equals(b) decides.
            return a == b
        }

        @JvmStatic
        fun arraysEqual(a: Array<Any?>?, b: Array<Any?>?): Boolean {
            // Two null arrays are equal; one null and one non-null are not.
            if (a == null) return b == null

            if (b == null || a.size != b.size) return false

            // Compares position by position with objectsEqual; two empty arrays give true.
            return (a.indices).all {
                objectsEqual(a[it], b[it])
            }
        }

        @JvmStatic
        fun floorModFloat(x: Float, y: Float): Int {
            // Both floats are truncated toward zero first, e.g. -7.9 becomes -7; a y strictly
            // between -1 and 1 becomes 0 and the division throws ArithmeticException.
            val xInt = x.toInt()
            val yInt = y.toInt()
            var result = xInt / yInt
            // Turns truncating division into floor division when signs differ and a remainder
            // exists: for x = -7, y = 3, -7 / 3 is -2, decremented to -3, giving -7 - (-9) = 2, so
            // the result takes y's sign.
            if ((xInt xor yInt) < 0 && result * yInt != xInt) {
                result--
            }
            return xInt - result * yInt
        }

        @JvmStatic
        fun findPropertyByName(name: NameValue, annotationClass: ReflectedClass): AnnotationParameter? {
            // Returns null unless the class has exactly one constructor and that constructor's e()
            // holds an element whose name equals name; the first such element wins.
            return annotationClass.getConstructors().singleOrNull()?.e()?.firstOrNull {
                it.name == name
            }

        }

        @JvmStatic
        fun combineHash(h1: Int, h2: Int): Int {
            // One polynomial hash step, e.g. combineHash(1, 5) is 42; overflow wraps as plain Int
            // arithmetic.
            return h1 * 37 + h2
        }

        @JvmStatic
        fun hashWith(h0: Int, a: Any?): Int {
            // A null value contributes 0, so hashWith(h, null) equals h * 37.
            return combineHash(h0, a?.hashCode() ?: 0)
        }

        @JvmStatic
        fun lerpFloat(a: Float, b: Float, @FloatRange(from = 0.0, to = 1.0) t: Float): Float {
            // Arguments reach FloatOps.interpolate in the order b, a, t, a; the 0..1 range on t is
            // only an annotation and is not checked here.
            return FloatOps.interpolate(b, a, t, a)
        }

        @JvmStatic
        fun putIfNotNull(
            map: LinkedHashMap<String, String>,
            key: String,
            value: String?
        ) {
            // A null value leaves the map untouched, so an existing entry for key is kept, not
            // removed.
            if (value != null) map[key] = value
        }

        @JvmStatic
        fun addCandidate(
            path: ElementPath,
            depth: Int,
            list: ArrayList<ElementPath>,
            partialPath: ElementPath,
            content: NamedContent
        ) {
            // Adds nothing unless path matches the content's name at this depth; on a match one
            // new ElementPath carrying the name and the content is appended.
            if (path.matches(depth, content.getName())) {
                val name = content.getName()
                val withKey = ElementPath(partialPath)
                withKey.keys.add(name)
                val resolved = ElementPath(withKey)
                resolved.resolvedElement = content
                list.add(resolved)
            }
        }

        @JvmStatic
        fun collectOverrides(
            name: NameValue,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: Collection<*>,
            classDescriptor: ReflectedClass,
            errorReporter: ErrorReporter,
            util: OverridingUtil,
            isStatic: Boolean
        ): LinkedHashSet<Any?> {
            // LinkedHashSet keeps insertion order and drops duplicates; the set holds whatever the
            // OverrideCollector bound to it adds during util.h.
            val overridenMembers = LinkedHashSet<Any?>()

            util.h(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                OverrideCollector(errorReporter, overridenMembers, isStatic)
            )

            return overridenMembers
        }

        @JvmStatic
        fun collectOverridesNonStatic(
            name: NameValue,
            membersFromSupertypes: java.util.AbstractCollection<*>,
            membersFromCurrent: Collection<*>,
            classDescriptor: ReflectedClass,
            errorReporter: ErrorReporter,
            util: OverridingUtil
        ): LinkedHashSet<Any?> {
            // Same collection with isStatic fixed to false.
            return collectOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, util, false)
        }

        @JvmStatic
        fun collectOverridesStatic(
            name: NameValue,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: java.util.AbstractCollection<*>,
            descriptor: LazyJavaClassDescriptor,
            reporter: AppHelper,
            util: OverridingUtil
        ): LinkedHashSet<Any?> {
            // Same collection with isStatic fixed to true, passing descriptor and reporter in the
            // class and error-reporter slots.
            return collectOverrides(name, membersFromSupertypes, membersFromCurrent, descriptor, reporter, util, true)
        }

        @JvmStatic
        fun startChapterEndActivity(
            context: Context,
            chapterId: Int,
            starCount: Int,
            spendTime: Long,
            isPortrait: Boolean,
            startTime: Long
        ) {
            val arg = MathChapterArgs(
                chapterId,
                starCount,
                spendTime
            )
            // isPortrait picks the portrait or landscape chapter-end route; both get the same
            // extras.
            val request = Router.build(
                if (isPortrait)
                    "/math/MathPortraitChapterEndActivity"
                else
                    "/math/MathLandscapeChapterEndActivity"
            )
            // Chapter id, star count and time spent travel together as one MathChapterArgs under
            // mvrx:arg.
            request.putParcelable("mvrx:arg", arg)
            // This putLong takes the value first and the key second.
            request.putLong(startTime, "start_time")
            request.navigate(context)
        }

        /**
         * 对课程的星星进行更新
         *  @param starNum 星星数量
         */
        @JvmStatic
        fun setStarCountForCourse(starNum: Int, courseId: Long) {
            // A zero count is skipped, so stars are never set to 0 here; negative counts are still
            // written.
            if (starNum == 0) return
            currentCoursePack?.courseCards?.forEach { cc ->
                (cc as? CourseNormalCard)?.course?.let {
                    // Only normal cards whose course id equals courseId change, and every matching
                    // card is updated, not just the first.
                    if (it.courseId != null && it.courseId == courseId) {
                        (cc as? CourseNormalCard)?.course?.let { course ->
                            course.starCount = starNum
                        }
                        // Raised on each match, even when the stored count already equaled
                        // starNum.
                        courseCardUpdated = true
                    }
                }
            }
        }
    }
}
