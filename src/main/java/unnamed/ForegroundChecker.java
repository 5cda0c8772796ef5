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
     * Returns the binding's binary messenger. str and str2 are the labels given to the checks on
     * the binding and on the result.
     */
    public static BinaryMessenger requireBinaryMessenger(FlutterPlugin.FlutterPluginBinding flutterPluginBinding, String str, String str2) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, str);
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(binaryMessenger, str2);
        return binaryMessenger;
    }

    /**
     * Logs str2 as the tag and str followed by i as the message. For example, (5, "code=", "Push")
     * logs "code=5" under "Push".
     */
    public static void logInfo(int i, String str, String str2) {
        HMSLog.i(str2, str + i);
    }

    // Whether this process currently runs in the foreground; false if that cannot be determined.
    @Override
    public final Object evaluate() {
        Object obj;
        Boolean bool;
        try {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Every other importance level,
            // including visible, counts as not foreground.
            if (runningAppProcessInfo.importance == 100) {
                bool = Boolean.TRUE;
            } else {
                bool = Boolean.FALSE;
            }
            obj = bool;
        } catch (Throwable th) {
            obj = Boolean.FALSE;
        }
        return obj;
    }

    @Override
    public final Encoder createEncoder(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
        // Builds a new EncoderImpl for each request, with no extra checks of its own.
        return new EncoderImpl(executor, encoderConfig);
    }
}
