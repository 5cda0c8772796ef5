/*
 * Groups three unrelated callbacks in one class. A lazy evaluator reads the app's ApplicationInfo
 * with meta-data. A corner-size operator clamps absolute corner sizes. A Flutter message handler
 * forwards tracking events to FrogLogger and replies with a result list. The companion's two
 * static helpers are independent, and no state is shared.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import com.example.zebra_flutter_frog.FlutterError
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import io.flutter.plugin.common.BasicMessageChannel
import io.sentry.android.core.util.AndroidLazyEvaluator
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics

class FlutterBridgeHandler :
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    BasicMessageChannel.MessageHandler<Any>,
    AndroidLazyEvaluator.AndroidEvaluator<Any?> {
    override fun evaluate(context: Context): Any? {
        return try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Only AbsoluteCornerSize values are wrapped; relative and other sizes pass through unchanged.
     */
    override fun apply(cornerSize: CornerSize): CornerSize {
        return if (cornerSize is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(cornerSize) else cornerSize
    }

    // flutter to native 发送埋点
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        // The message must be a list whose element 0 is the event id and element 1 a string-keyed
        // params map; any other shape throws here, before a reply is sent.
        with(message as List<*>) {
            val id = get(0) as String
            val all = get(1) as Map<String, Any>
            // The reply is [null] on success. On failure, a FlutterError gives [code, message,
            // details], and anything else gives [simple class name, toString, cause and
            // stack-trace text].
            reply.reply(kotlin.runCatching {
                FrogLogger.logWithParams(id, HashMap(all))
                listOf(null)
            }.getOrElse {
                if (it is FlutterError) {
                    listOf(it.code, it.message, it.details)
                } else {
                    listOf(
                        it::class.java.simpleName,
                        it.toString(),
                        ErrorTextBuilder.build(it, StringBuilder("Cause: "), ", Stacktrace: ", it)
                    )
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun getMethodName(
            m: Method,
            nameExpression: String?,
            args: Array<Any?>?,
            argsExpression: String?
        ): String {
            val name = m.name
            // Both values are null-checked using the given expression texts, and the method name
            // is returned whatever args holds.
            Intrinsics.checkNotNullExpressionValue(name, nameExpression)
            Intrinsics.checkNotNullExpressionValue(args, argsExpression)
            return name
        }

        @JvmStatic
        fun addSurfaceCombination(
            imageFormat: SurfaceConfig.ConfigType,
            size: SurfaceConfig.ConfigSize,
            resultList: SurfaceCombination,
            combinationByAspectRatioList: ArrayList<SurfaceCombination>,
            subCombination: SurfaceCombination
        ): SurfaceCombination = with(subCombination) {
            // Adds a surface config of the given type and size
            addSurfaceConfig(SurfaceConfig.create(imageFormat, size))

            // The same subCombination, now holding the new config, is appended to the list, and a
            // fresh empty combination is returned for the next round; resultList is not touched.
            combinationByAspectRatioList.add(subCombination)

            // Creates a new empty SurfaceCombination
            SurfaceCombination()
        }
    }
}
