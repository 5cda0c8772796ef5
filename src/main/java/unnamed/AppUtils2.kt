/*
 * A singleton that groups unrelated helpers and also acts as a FileEncoder that writes ByteBuffers
 * to files. It serializes a CARP header from common params, builds coloured watched-state labels,
 * and checks and requests the draw-over-apps permission through reflection and a headless
 * fragment. It also opens painting screens through Router routes. The overlay flow depends on
 * order: openOverlayPermissionFragment stores the callback in OverlayPermissionFragment's static
 * slot before it adds the fragment, and requestOverlayPermission starts the settings screen from
 * such a fragment.
 */
package unnamed

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.yuanfudao.android.carp.data.DataType
import com.yuanfudao.android.carp.proto.CarpProto
import com.yuanfudao.android.carp.utils.CarpSerializer
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.login.extra.LoginExtra
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
object AppUtils2 : FileEncoder {
    /**
     * A null id returns false without calling jf8.u; any other id returns whatever jf8.u gives for
     * the id, the fixed marker and false.
     */
    fun isMiddleCardNewTemplate(templateId: String?): Boolean {
        return templateId != null && jf8.u(
            templateId, "middle_card_new_tpl", false
        )
    }
    val lessonDetailKeys: Array<String> = arrayOf(
        "lessonDetail", "id"
    )

    /**
     * Global, mutable and null at start: a value stored here by one caller is seen by every other
     * caller of the object.
     */
    var loginExtra: LoginExtra? = null

    val previewKeys: Array<String> = arrayOf(
        "toPreviewOrLive"
    )

    fun buildCarpHeader(carpCommonParams: CarpCommonParams): ByteArray {
        // A LinkedHashMap, so the header values keep this insertion order. userId and
        // hostProductId are stored in their string form.
        val mapValue = linkedMapOf(
            "userId" to carpCommonParams.userId.toString(),
            "YFD_U" to carpCommonParams.yfdU,
            "hostProductId" to carpCommonParams.hostProductId.toString(),
            "osVersion" to carpCommonParams.osVersion,
            "hostAppVersion" to carpCommonParams.hostAppVersion,
            "model" to carpCommonParams.model,
            "manufacturer" to carpCommonParams.manufacturer,
            "appHubBuildId" to carpCommonParams.appHubBuildId,
        )
        // An extra param with a new key is appended after the eight fixed entries. One that reuses
        // a fixed key, say "model", replaces that value but keeps its sixth slot, because putting
        // an existing key again does not move it.
        mapValue.putAll(carpCommonParams.extraParams)

        val headerBuilder = CarpProto.Header.newBuilder()
        // Each map entry becomes one KeyValue, so the header holds exactly the merged map, in map
        // order.
        mapValue.entries.map {
            CarpProto.KeyValue.newBuilder()
                .setKey(it.key)
                .setValue(it.value)
                .build()
        }.let {
            headerBuilder.addAllValues(it)
        }
        val header = headerBuilder.build()

        // The finished header is serialized with the HEADER data type, and those bytes are the
        // return value.
        return CarpSerializer.serialize(
            header,
            DataType.HEADER
        )
    }

    /**
     * The whole text gets opaque green (alpha FF).
     */
    fun watchedLabel(): SpannableStringBuilder = SpannableStringBuilder("已看完").also {
        it.setSpan(
            ForegroundColorSpan(0xFF00CC66.toInt()), 0, it.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The prefix "已看 " is two characters plus a space, so index 3 is where translationText begins.
     * The prefix gets black at alpha 0x99 and the rest, up to the builder's length, gets green. An
     * empty translationText leaves the green span with zero length.
     */
    fun seenLabel(translationText: String): SpannableStringBuilder {
        return SpannableStringBuilder().also {
            it.append("已看 ")
            it.append(translationText)
            it.setSpan(
                ForegroundColorSpan(0x99000000.toInt()), 0, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.setSpan(
                ForegroundColorSpan(0xFF00CC66.toInt()), 3,
                it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Uses the same alpha-0x99 black as the seenLabel prefix, across the whole text.
     */
    fun unwatchedLabel(): SpannableStringBuilder = SpannableStringBuilder("未观看").also {
        it.setSpan(
            ForegroundColorSpan(0x99000000.toInt()), 0, it.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The two paths fail in opposite directions. On the Flyme path only a checkOp return of 0
     * counts as granted, and any exception gives false. On every other build, an exception while
     * reflecting on canDrawOverlays gives true.
     */
    fun isOverlayPermissionGranted(context: Context): Boolean {
        // On Flyme builds the overlay op is checked through AppOpsManager instead of Settings.canDrawOverlays
        val buildVersion =
            SystemPropertyUtils.get("ro.build.display.id")
        // A null or empty property skips the Flyme path, so the !! is reached only after null is
        // ruled out. The lowercased test makes the match case-insensitive.
        if (!TextUtils.isEmpty(buildVersion) && (buildVersion!!.contains("flyme") || buildVersion.lowercase()
                .contains("flyme"))
        ) {
            var result = false
            val appOpsManager = context
                .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            try {
                val method = AppOpsManager::class.java.getDeclaredMethod(
                    "checkOp", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java
                )
                // 0 is AppOpsManager.MODE_ALLOWED, so every other mode the call returns counts as
                // not granted.
                val invoke = method.invoke(
                    appOpsManager, 24,
                    Binder.getCallingUid(), context.packageName
                ) as Int
                result = invoke == 0
            } catch (e: Exception) {
                Log.e(
                    "MeizuUtils",
                    Log.getStackTraceString(e)
                )
            }
            return result
        }
        return try {
            val clazz = Settings::class.java
            val canDrawOverlays =
                clazz.getDeclaredMethod("canDrawOverlays", Context::class.java)
            canDrawOverlays.invoke(null, context) as Boolean
        } catch (e: Exception) {
            Log.e(
                "PermissionUtils--->",
                Log.getStackTraceString(e)
            )
            true
        }
    }

    /**
     * The action string is read from the Settings field by reflection, and the intent targets this
     * app through a package: URI. The result returns to the fragment under request code 199. Any
     * exception is caught, and then nothing is launched.
     */
    fun requestOverlayPermission(fragment: OverlayPermissionFragment) {
        try {
            val clazz: Class<*> = Settings::class.java
            val field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION")
            val intent = Intent(field[null].toString())
            intent.data = Uri.parse("package:${fragment.activity.packageName}")
            fragment.startActivityForResult(intent, 199)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * The callback is static, so a second call replaces the first caller's callback. The fragment
     * is tagged with the activity's localClassName. commitAllowingStateLoss lets the add go
     * through even after the activity has saved its state.
     */
    fun openOverlayPermissionFragment(
        activity: Activity,
        overlayPermissionCallback: OverlayPermissionCallback
    ) {
        OverlayPermissionFragment.callback = overlayPermissionCallback
        activity.fragmentManager.beginTransaction()
            .add(OverlayPermissionFragment(0), activity.localClassName)
            .commitAllowingStateLoss()
    }

    fun openArtDrawing(
        activity: YtkActivity?,
        missionId: Int,
        episode: Episode,
        index: Int,
        startTime: Long,
        subjectId: Int
    ) {
        val request = Router.build("/paint/ArtDrawingActivity")
        // withInt and withLong take the value before the key, while withBoolean in
        // openPaintingCamera takes the key first. openArtKnowledge sends the same five extras to
        // another route.
        request.withInt(missionId, "mission_id")
        request.withInt(episode.id, "episode_id")
        request.withInt(index, "index")
        request.withLong(startTime, "start_time")
        request.withInt(subjectId, "subject")
        request.navigate(activity)
    }

    fun openArtKnowledge(
        activity: YtkActivity?,
        missionId: Int,
        episode: Episode,
        index: Int,
        startTime: Long,
        subjectId: Int
    ) {
        val request = Router.build("/paint/ArtKnowledgeActivity")
        request.withInt(missionId, "mission_id")
        request.withInt(episode.id, "episode_id")
        request.withInt(index, "index")
        request.withLong(startTime, "start_time")
        request.withInt(subjectId, "subject")
        request.navigate(activity)
    }

    fun openPaintingCamera(
        context: Context?,
        episodeId: Int,
        missionId: Int,
        index: Int,
        isReplay: Boolean
    ) {
        val request = Router.build("/paint/PaintingCameraActivity")
        request.withInt(episodeId, "episode_id")
        request.withInt(missionId, "mission_id")
        request.withInt(index, "index")
        request.withBoolean("is_replay", isReplay)
        request.navigate(context)
    }

    /**
     * This only shows a toast when the network is down. Nothing is returned, so callers cannot
     * branch on the outcome.
     */
    fun checkNetworkAvailable() {
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.show(R.string.zebra_common_network_not_available)
        }
    }

    /**
     * data must be a ByteBuffer. Any other type throws ClassCastException, which escapes because
     * only IOException is caught. An IOException returns false and is logged only when the
     * ByteBufferEncoder tag is loggable at DEBUG.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        var result = false
        try {
            ByteBufferUtils.writeToFile(data as ByteBuffer, file)
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
        }
        return result
    }
}
