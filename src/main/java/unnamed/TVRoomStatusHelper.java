/*
 * Turns a room status code and a start time, measured against NetworkStore's clock, into a
 * detailed status, a status name and display labels. getDetailedStatus is the core: the
 * playback-ready code maps to REPLAY, otherwise the time left until the start picks UNOPEN,
 * WARM_UP or LIVING, and getStatusName maps those onto fixed strings. The two label builders reuse
 * the same five-minute threshold but check status codes in their own order, each returning a
 * StatusLabel holding a numeric kind and a text.
 */
package unnamed;

import com.vallenix.android.livecast.data.TVRoomStatus;
import com.vallenix.android.livecast.util.TVRoomDetailedStatus;
import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.curry.resources.LangUtils;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TVRoomStatusHelper implements RoomStatusProvider {

    @NotNull
    public static final TVRoomStatusHelper INSTANCE = new TVRoomStatusHelper();

    @Override
    @NotNull
    public final TVRoomDetailedStatus getDetailedStatus(int i, long j) {
        if (i == TVRoomStatus.PLAYBACK_READY.getValue()) {
            return TVRoomDetailedStatus.REPLAY;
        }
        // Example: a start 10 minutes ahead gives remaining 600000 and UNOPEN, 2 minutes ahead
        // gives 120000 and WARM_UP, and a remaining of exactly 0 is already LIVING.
        long remaining = j - NetworkStore.getInstance().currentTimeMillis();
        // more than five minutes before the start
        if (remaining > 300000L) {
            return TVRoomDetailedStatus.UNOPEN;
        }
        if (remaining > 0) {
            return TVRoomDetailedStatus.WARM_UP;
        } else {
            return TVRoomDetailedStatus.LIVING;
        }
    }

    @Override
    @NotNull
    public final String getStatusName(int i, long j) {
        switch (getDetailedStatus(i, j)) {
            case UNOPEN:
                return "notready";
            case WARM_UP:
                return "countdown";
            case LIVING:
                return "inprogress";
            case REPLAY:
                return "finish";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    @NotNull
    public final StatusLabel buildInteractiveLabel(int i, long j, long j2) {
        StatusLabel label;
        long now = NetworkStore.getInstance().currentTimeMillis();
        // j is the interaction start; j2 is compared with now later to decide whether an
        // interaction that has already started still counts as running. More than five minutes
        // out, the label shows today or a date, then the time.
        if (j - now > 300000L) {
            label = new StatusLabel(1, String.format("互动时间：%s %s", Arrays.copyOf(new Object[]{TimeUtils.isToday(j) ? LangUtils.getString(CommonStrings.zebra_common_today) : DateFormatUtils.formatDate(j), DateFormatUtils.formatTime(j)}, 2)));
        } else if (now < j) {
            // Within five minutes before the start, status 0 or 1 gives kind 3 and any other
            // status gives kind 2, with the remaining time appended.
            label = new StatusLabel(i == 1 || i == 0 ? 3 : 2, "距互动开始还有" + TimeUtils.formatElapsed(j - now));
        } else if (i == 2 || (i == -1 && now < j2)) {
            label = new StatusLabel(4, "互动已开始" + TimeUtils.formatElapsed(now - j));
        } else {
            // Remaining cases: status 0 or 1 before j2 still shows the started text but with kind
            // 5; otherwise status 3 gives kind 6, status 4 kind 7, and everything else kind 8.
            label = (i == 1 || i == 0) && now < j2 ? new StatusLabel(5, "互动已开始" + TimeUtils.formatElapsed(now - j)) : i == 3 ? new StatusLabel(6, "回放剪辑中") : i == 4 ? new StatusLabel(7, "回放可查看") : new StatusLabel(8, "无回放");
        }
        return label;
    }

    @NotNull
    public final StatusLabel buildStatusLabel(@Nullable Boolean bool, int i, long j) {
        StatusLabel label;
        long now = NetworkStore.getInstance().currentTimeMillis();
        // Status codes 2 to 5 choose the label directly, ignoring the time; any other code falls
        // through to the time-based branches.
        if (i == 2) {
            label = new StatusLabel(4, "进行中");
        } else if (i == 3) {
            label = new StatusLabel(6, "已结束");
        } else if (i == 4) {
            label = new StatusLabel(7, "已结束，查看回放");
        } else if (i == 5) {
            label = new StatusLabel(8, "已结束");
        } else {
            long j2 = j - now;
            if (j2 > 300000L) {
                String dayText;
                if (TimeUtils.isToday(j)) {
                    dayText = LangUtils.getString(CommonStrings.zebra_common_today);
                } else {
                    // Tomorrow is detected by adding one day to TimeUtils' today calendar and
                    // accepting a start within the next 86400000 ms; if that calendar is at
                    // midnight, a start at 09:00 tomorrow gives sinceTomorrow 32400000 and the
                    // tomorrow text.
                    Calendar calendar = TimeUtils.getTodayCalendar();
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    long sinceTomorrow = j - calendar.getTimeInMillis();
                    dayText = sinceTomorrow >= 0L && sinceTomorrow < 86400000L ? "明天" : DateFormatUtils.formatDate(j);
                }
                label = new StatusLabel(1, String.format("%s %s", Arrays.copyOf(new Object[]{dayText, DateFormatUtils.formatTime(j)}, 2)));
            } else if (now < j) {
                // bool only picks the countdown prefix, and a null bool uses the second prefix.
                label = new StatusLabel(i == 1 || i == 0 ? 3 : 2, (bool != null && bool ? "距离开播 " : "开播倒计时 ") + TimeUtils.formatCountdown(j2));
            } else {
                // Once past the start, the label shows in progress only if the start was today; an
                // earlier start counts as ended with kind 8.
                label = TimeUtils.isToday(j) ? new StatusLabel(4, "进行中") : new StatusLabel(8, "已结束");
            }
        }
        return label;
    }
}
