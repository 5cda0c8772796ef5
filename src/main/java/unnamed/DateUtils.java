package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class DateUtils {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat chineseDateFormat;
    public static final SimpleDateFormat chineseMonthDayFormat;

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm");
        new SimpleDateFormat("MM-dd HH:mm");
        chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        new SimpleDateFormat("MM月dd日");
        chineseMonthDayFormat = new SimpleDateFormat("M月d日");
        new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        new SimpleDateFormat("MM月dd日 HH:mm");
        new SimpleDateFormat("yyyy.MM.dd HH:mm");
    }

    public static String getWeekdayName(long j) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        // Field 7 is DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
        switch (instance.get(7)) {
            case 1:
                return "周日";
            case 2:
                return "周一";
            case 3:
                return "周二";
            case 4:
                return "周三";
            case 5:
                return "周四";
            case 6:
                return "周五";
            case 7:
                return "周六";
            default:
                return null;
        }
    }

    /**
     * Packs a date into one int as yyyymmdd, that is year*10000 + month*100 + day. The largest
     * value, 99991231, fits in an int. Day is checked only against 1..31, not against the month.
     */
    public static int encodeDate(int i, int i2, int i3) {
        if (i < 0 || i > 9999) {
            throw new IllegalArgumentException("year must be in the range of [0, 9999]");
        } else if (i2 < 1 || i2 > 12) {
            throw new IllegalArgumentException("month must be in the range of [1, 12]");
        } else if (i3 >= 1 && i3 <= 31) {
            return IntMath.multiplyAdd(i2, 100, i * 10000, i3);
        } else {
            throw new IllegalArgumentException("day must be in the range of [1, 31]");
        }
    }

    public static int getDateInt(long j) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        // Calendar months are 0-based, hence the +1.
        return encodeDate(instance.get(1), instance.get(2) + 1, instance.get(5));
    }

    public static boolean isTomorrow(long j) {
        Calendar instance = Calendar.getInstance();
        // Start of tomorrow in the default time zone. The match window runs from that instant for
        // 24 hours, start inclusive.
        instance.add(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        long timeInMillis = j - instance.getTimeInMillis();
        return timeInMillis >= 0 && timeInMillis < 86400000;
    }

    public static boolean isInCurrentWeek(long j) {
        long todayStartMillis = getTodayStartMillis();
        // Walks back from today's midnight to Monday (DAY_OF_WEEK 2) in at most six steps, so
        // weeks run Monday to Sunday.
        while (toCalendar(getDateInt(todayStartMillis)).get(7) != 2) {
            todayStartMillis -= 86400000;
        }
        long j2 = j - todayStartMillis;
        return j2 >= 0 && j2 < 604800000;
    }

    public static boolean isInCurrentYear(long j) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        // Compares calendar years only, in the default time zone.
        return (instance.get(1) - Calendar.getInstance().get(1)) + 0 == 0;
    }

    public static Date toDate(int i) {
        return toCalendar(i).getTime();
    }

    /**
     * Inverse of encodeDate. The month is turned back into Calendar's 0-based form, and the time
     * is set to midnight.
     */
    public static Calendar toCalendar(int i) {
        Calendar instance = Calendar.getInstance();
        instance.set(1, i / 10000);
        instance.set(2, ((i % 10000) / 100) - 1);
        instance.set(5, i % 100);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance;
    }

    public static long getTodayStartMillis() {
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    public static String formatDate(long j) {
        return chineseMonthDayFormat.format(new Date(j));
    }

    public static String formatTime(long j) {
        return timeFormat.format(new Date(j));
    }
}
