package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import com.huawei.hms.support.log.HMSLog;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.concurrent.Executor;

public final class ForegroundChecker implements EncoderFactory, io.sentry.util.LazyEvaluator.Evaluator {
    /**
     * Returns the binding's binary messenger. bindingName and resultName are the labels given to the checks on
     * the binding and on the result.
     */
    public static BinaryMessenger requireBinaryMessenger(FlutterPlugin.FlutterPluginBinding flutterPluginBinding, String bindingName, String resultName) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, bindingName);
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(binaryMessenger, resultName);
        return binaryMessenger;
    }

    /**
     * Logs prefix followed by number as the message under tag. For example, (5, "code=", "Push")
     * logs "code=5" under "Push".
     */
    public static void logInfo(int number, String prefix, String tag) {
        HMSLog.i(tag, prefix + number);
    }

    // Whether this process currently runs in the foreground; false if that cannot be determined.
    @Override
    public final Object evaluate() {
        Object result;
        Boolean bool;
        try {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Every other importance level, including visible, counts as not foreground.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                bool = Boolean.TRUE;
            } else {
                bool = Boolean.FALSE;
            }
            result = bool;
        } catch (Throwable th) {
            result = Boolean.FALSE;
        }
        return result;
    }

    @Override
    public final Encoder createEncoder(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
        // Builds a new EncoderImpl for each request, with no extra checks of its own.
        return new EncoderImpl(executor, encoderConfig);
    }
}
