/*
 * Gathers unrelated routines in one class. It reacts to login, logout and user-info changes, and
 * it writes Glide ByteBuffer data to files. Its companion holds shared score fields plus static
 * helpers for Kotlin type erasure, class lookup, player-score upserts and linear-space color
 * blending. The listener methods push each change to caches, broadcasts, push and MQTT services
 * and the user event flows. Among the helpers, only upsertPlayerScore touches the shared fields.
 */
package unnamed

import android.util.Log
import android.webkit.CookieManager

import com.bumptech.glide.load.Encoder
import unnamed.Options
import com.bumptech.glide.util.ByteBufferUtil
import com.vallenix.android.chinese.episode.poem.ui.config.TextGravity
import com.google.gson.reflect.TypeToken
import com.zebra.android.common.model.User
import com.zebra.android.common.util.ZbOAIDHelper
import com.zebra.android.service.account.AccountConfigManager
import com.zebra.android.user.UserEventFlows
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.mqtt.MqttServiceApi

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.FqName

import dormera.music.result.MusicCompositionReportData
import dormera.report.MusicCompositionReportDataV3
import dormera.report.PlayerScore

import galrinia.model.QuestionItem
import galrinia.viewstate.OptionViewState

open class UserSessionHandler() : Encoder<ByteBuffer>, UserChangeListener {

    constructor(first: Int, second: Int, third: Int, fourth: Int, gravity: TextGravity) : this()

    companion object {
        @JvmField
        var musicReportData: MusicCompositionReportData? = null
        @JvmField
        var musicReportDataV3: MusicCompositionReportDataV3? = null
        // upsertPlayerScore reads and appends to this list; while it is null, every upsert is
        // silently dropped.
        @JvmField
        var playerScores: ArrayList<PlayerScore>? = null
        @JvmField
        var scoreBuffer: ArrayList<DetailScore?>? = null
        @JvmField
        var scoreList: ArrayList<DetailScore?>? = null
        @JvmField
        var scoreMap: HashMap<Int?, ArrayList<DetailScore?>?>? = null
        @JvmField
        var scoreSet: LinkedHashSet<Int?>? = null
        @JvmField
        val readingPenTypeKeys: Array<String> = arrayOf("zebraReadingPenTypeSelect")
        @JvmField
        val instance: UserSessionHandler = UserSessionHandler()
        @JvmField
        val unreadRemarkKeys: Array<String> = arrayOf("unreadRemarkList")

        // A KClass is its own erasure, and any classifier that is neither a KClass nor a type
        // parameter throws. If no bound is a class, the first bound is used, and with no bounds
        // the result is Any. For example, T bounded by Serializable and Number erases to Number. A
        // bound that is itself a type parameter recurses through erasureOfTypeProjection.
        @JvmStatic
        fun erasureOfType(type: KClassifier): KClass<*> {
            if (type is KClass<*>) {
                return type
            }
            if (type !is KTypeParameter) {
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + type)
            }
            val upperBounds = type.upperBounds
            // Prefer the first bound that is a real class, not an interface or annotation
            val upperBound: KType? = upperBounds.firstOrNull { kTypeProjection: KType ->
                val descriptor = (kTypeProjection as KTypeImpl).a_5.E0().d()
                descriptor is ClassDescriptor && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            return if (upperBound != null) erasureOfTypeProjection(upperBound) else Any::class
        }

        // A type with no classifier throws; otherwise its classifier's erasure is returned.
        @JvmStatic
        fun erasureOfTypeProjection(type: KType): KClass<*> {
            val type2 = type.classifier
            if (type2 != null) {
                return erasureOfType(type2)
            }
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + type)
        }

        // Example: for a.b.Outer.Inner, if package a.b.Outer holds no Inner, a.b.Outer is resolved
        // recursively and Inner is looked up through its C(). The root name, or any step that
        // finds no class, yields null.
        @JvmStatic
        fun findClassByFqName(module: ModuleDescriptor, fqName: FqName, lookupLocation: NoLookupLocation): ClassDescriptor? {
            if (fqName.isRoot()) {
                return null
            }
            val parent = fqName.parent()
            val classifier = (module.getPackage(parent).memberScope as d2).g(fqName.shortName(), lookupLocation)
            if (classifier is ClassDescriptor) {
                return classifier
            }
            // Not found at package level: look it up as an inner class of the parent
            val outerClass = findClassByFqName(module, fqName.parent(), lookupLocation)
            val innerScope = outerClass?.C()
            val innerClassifier = innerScope?.g(fqName.shortName(), lookupLocation)

            return (innerClassifier as? ClassDescriptor)
        }

        // Follows d_4() upward from descriptor and stops at the first container whose own d_4() is
        // an s16, returning it only if it is a ClassifierDescriptor. It returns null when the
        // chain ends or when descriptor is itself an s16.
        @JvmStatic
        fun findOuterClassifier(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
            val container = descriptor.d_4()
            if (container == null || descriptor is s16) {
                return null
            }
            return if (container.d_4() is s16) {
                if (container is ClassifierDescriptor) container else null
            } else {
                findOuterClassifier(container)
            }
        }

        // Matches by index. The first score with that index has every field except t overwritten,
        // and t keeps its first value. Otherwise a new score is appended. The detail list is
        // stored as a JSON string.
        @JvmStatic
        fun upsertPlayerScore(index: Int, t: Long, score: Double, star: Int, realStarCount: Int, realInstrumentUrl: String?, detailScoreList: ArrayList<DetailScore?>?, secondPractice: Boolean) {
            val playerScore = playerScores?.firstOrNull { it.index == index }
            if (playerScore != null) {
                playerScore.score = score
                playerScore.star = star
                playerScore.detailScoreData = JsonUtil.listToJson(detailScoreList, object : TypeToken<ArrayList<DetailScore?>?>() {})
                playerScore.realInstrumentUrl = realInstrumentUrl
                playerScore.realStarCount = realStarCount
                playerScore.secondPractice = secondPractice
                return
            }

            val playerScore2 = PlayerScore(
                index,
                t,
                score,
                star,
                realStarCount,
                realInstrumentUrl,
                JsonUtil.listToJson(
                    detailScoreList,
                    object : TypeToken<ArrayList<DetailScore?>?>() {}
                ),
                secondPractice
            )
            playerScores?.add(playerScore2)
        }

        // sRGB component to linear
        @JvmStatic
        fun toLinear(f: Float): Float {
            // Below 0.04045 the curve is a straight line through zero; above it, a power curve
            // applies. For example, 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4, about 0.214, and 0.04
            // becomes 0.04 / 12.92, about 0.0031.
            return if (f <= 0.04045f) f / 12.92f else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
        }

        // Blends two ARGB colors in linear space
        @JvmStatic
        fun interpolateColor(fraction: Float, startValue: Int, endValue: Int): Int {
            // Equal colors are returned at once, without any conversion.
            if (startValue == endValue) {
                return startValue
            }
            // ushr keeps the alpha byte unsigned: for 0x80FF0000, ushr 24 gives 128, where shr 24
            // would give -128. The color channels move to linear light before blending, while
            // alpha is blended as it is.
            val f3 = (startValue ushr 24).toFloat() / 255.0f
            val f4 = toLinear(((startValue shr 16) and 255).toFloat() / 255.0f)
            val f5 = toLinear(((startValue shr 8) and 255).toFloat() / 255.0f)
            val f6 = toLinear(((startValue shr 0) and 255).toFloat() / 255.0f)
            val f7 = toLinear(((endValue shr 16) and 255).toFloat() / 255.0f)
            val f8 = toLinear(((endValue shr 8) and 255).toFloat() / 255.0f)
            val f9 = toLinear(((endValue shr 0) and 255).toFloat() / 255.0f)
            val m1 = ColorMath.blend((endValue ushr 24).toFloat() / 255.0f, f3, fraction, f3)
            val m2 = ColorMath.blend(f7, f4, fraction, f4)
            val m3 = ColorMath.blend(f8, f5, fraction, f5)
            val m4 = ColorMath.blend(f9, f6, fraction, f6)
            // Each blended RGB channel is turned back into sRGB and scaled to 0..255 before
            // rounding.
            val m5 = toSrgb(m2) * 255.0f
            val m6 = toSrgb(m3) * 255.0f
            val m7 = toSrgb(m4) * 255.0f
            // The rounded channels are reassembled from the high byte down as alpha, red, green
            // and blue.
            val m8 = Math.round(m1 * 255.0f) shl 24
            val m9 = (Math.round(m5) shl 16) or m8 or (Math.round(m6) shl 8)
            return Math.round(m7) or m9
        }

        // The option always gets -1 as its first argument; correct, text and imageUrl are copied
        // from the item.
        @JvmStatic
        fun toOptionViewState(questionItem: QuestionItem): OptionViewState {
            return OptionViewState(-1, correct = questionItem.correct, text = questionItem.text, imageUrl = questionItem.imageUrl)
        }

        // Linear component to sRGB
        @JvmStatic
        fun toSrgb(f: Float): Float {
            // Inverse of toLinear: 0.41666666 is 1 / 2.4, so a linear 0.214 maps back to about
            // 0.5.
            return if (f <= 0.0031308f) f * 12.92f else ((Math.pow(f.toDouble(), 0.41666666f.toDouble()) * 1.055f) - 0.055f).toFloat()
        }
    }

    /**
     * Returns true once the buffer is written to the file. An IOException returns false and is
     * logged only when the tag is loggable at level 3. Other exceptions are not caught.
     */
    override fun encode(data: ByteBuffer, file: File, options: Options): Boolean {
        var z: Boolean
        try {
            ByteBufferUtil.toFile(data, file)
            z = true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            z = false
        }
        return z
    }

    /**
     * Clears the login cache, reloads user data and broadcasts the login first. It then registers
     * the push token if a push service exists, handles the MQTT link, refreshes switches, resets
     * the OAID loaded flag, clears the zone offset and re-queries the time zone. UserEventFlows is
     * notified last.
     */
    override fun onLogin() {
        LoginCache.clear()
        ActivityManager2.broadcast("user_login_logout", null)
        UserDataManager.getInstance().reload()
        ActivityManager2.broadcast("refresh_mission_list", null)
        ActivityManager2.broadcast("login_success", null)
        val pushService = PushServiceHolder.pushService
        pushService?.registerToken(AccountConfigManager.getInstance().getPushRegisterTypeOnUserChanged())
        val curryPushService = CurryPushServiceHolder.service
        curryPushService?.pushManager
        MqttServiceApi.handleMqttLink()
        ConfigServiceApi.switchManager.refresh()
        ZbOAIDHelper.loaded = false
        AppRouter.setZoneOffset(null)
        AccountConfigManager.getInstance().getTimeZoneHelperConfig().queryTimeZone()
        UserEventFlows.notifyLogin()
    }

    /**
     * Cookies are removed asynchronously with no completion callback, so the logout notification
     * may go out before they are gone.
     */
    override fun onLogout() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        AppRouter.setZoneOffset(null)
        UserEventFlows.notifyLogout()
    }

    /**
     * The user id is also stored as subUserId in the SubUser store. The country code is saved only
     * when a country region is present, so an earlier code stays otherwise, while the phone is
     * saved on every update.
     */
    override fun onUserInfoUpdated(user: User) {
        UserInfoStore.get().saveUser(user)
        val id = user.id
        PreferenceStore2.of("SubUser", null).putInt("subUserId", id)
        val countryRegion = user.countryRegion
        if (countryRegion != null) {
            val code = countryRegion.code
            UserInfoStore.get().saveCountryCode(code)
        }
        UserInfoStore.get().savePhone(user.phone)
    }

    open fun firstValue(): Int {
        throw NullPointerException()
    }

    open fun secondValue(): Int {
        throw NullPointerException()
    }

    open fun thirdValue(): Int {
        throw NullPointerException()
    }

    open fun fourthValue(): Int {
        throw NullPointerException()
    }
}
