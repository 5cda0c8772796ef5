/*
 * Static one-line wrappers around platform calls that need API 29 or later: copying WindowInsets
 * into a builder, setting a RenderNode's x-scale, and starting a foreground service.
 */
package unnamed;

import android.app.Notification;
import android.graphics.RenderNode;
import android.view.WindowInsets;

import com.zebra.android.biz.expand.ExpandPlayerForegroundService;

public final class CompatApi {
    public static WindowInsets.Builder newInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setRenderNodeScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void startForegroundCompat(ExpandPlayerForegroundService expandPlayerForegroundService, Notification notification) {
        // Uses notification id 1024 and passes 2 as the foreground service type.
        expandPlayerForegroundService.startForeground(1024, notification, 2);
    }
}
