/*
 * Turns each binary WebSocket message into a MathReport by decoding the bytes as UTF-8 text and
 * parsing that text as JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.network.websocket.WebSocketContext;
import com.vallenix.android.zebraenglish.moment.data.MathReport;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MathReportHandler extends WebSocketContext {

    public MathReportHandler(String url) {
        super(url);
    }

    @Override
    @Nullable
    public Object handleMessage(@NotNull byte[] msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Any decoding or parsing failure is logged and yields null, so a malformed message
        // reaches the caller as null, not as an exception.
        try {
            return JsonUtil.fromJson(MathReport.class, new String(msg, StandardCharsets.UTF_8));
        } catch (Throwable e) {
            AppLogger.INSTANCE.e(e);
            return null;
        }
    }
}
