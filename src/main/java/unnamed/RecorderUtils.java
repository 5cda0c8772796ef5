/*
 * Supplies two helpers for the replay recorder: a notification builder on a fixed channel id, and
 * a date formatter.
 */
package unnamed;

import android.app.Notification;

import com.zebra.android.ai.oral.recordreplay.service.ReplayRecorderService;

import java.time.format.DateTimeFormatter;

/**
 * 录音工具类
 * 构建通知和日期格式化器
 */
public final class RecorderUtils {
    
    /**
     * 创建通知构建器
     */
    public static Notification.Builder createNotificationBuilder(ReplayRecorderService context) {
        // The two-argument Notification.Builder ties the notification to this channel id, which
        // must match a registered channel.
        return new Notification.Builder(context, "com.zebra.android.ai.oral");
    }
    
    /**
     * 创建日期格式化器
     */
    public static DateTimeFormatter createDateFormatter() {
        // Produces eight digits, year then month then day, with no separators.
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }
}
