/*
 * Static date helpers built on the default-zone java.util.Calendar. They convert epoch
 * milliseconds to a compact yyyyMMdd integer and back, test whether an instant is tomorrow, in the
 * current Monday-based week or in the current year, and format instants with shared
 * SimpleDateFormat instances. The integer form is the bridge between them: getDateInt produces it
 * through encodeDate, and toCalendar and toDate decode it to local midnight, which isInCurrentWeek
 * relies on to read the weekday of each candidate day.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class DateUtils {
    /**
     * Shared formatter instances used by every caller of this class.
     */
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

    /**
     * Returns a short Chinese weekday label for the instant in the default time zone; the default
     * branch returns null, although Calendar yields only 1..7 here.
     */
    public static String getWeekdayName(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // DAY_OF_WEEK runs from 1, Sunday, to 7, Saturday.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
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
     * Packs a date in the layout toCalendar decodes, year*10000 + month*100 + day; for example,
     * (12, 3, 5) gives 120305. Day is checked only against 1..31, so month lengths are not
     * enforced.
     */
    public static int encodeDate(int year, int month, int day) {
        if (year < 0 || year > 9999) {
            throw new IllegalArgumentException("year must be in the range of [0, 9999]");
        } else if (month < 1 || month > 12) {
            throw new IllegalArgumentException("month must be in the range of [1, 12]");
        } else if (day >= 1 && day <= 31) {
            return IntMath.multiplyAdd(month, 100, year * 10000, day);
        } else {
            throw new IllegalArgumentException("day must be in the range of [1, 31]");
        }
    }

    public static int getDateInt(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Calendar.MONTH is zero-based, hence the +1 before encoding.
        return encodeDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Builds tomorrow's local midnight and accepts instants in the half-open window from that
     * midnight up to 86400000 ms, one day, later.
     */
    public static boolean isTomorrow(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeInMillis = timeMillis - calendar.getTimeInMillis();
        return timeInMillis >= 0 && timeInMillis < 86400000;
    }

    /**
     * Walks back from today's midnight one day at a time until the day is a Monday, which takes at
     * most six steps. It then accepts instants in the 604800000 ms, seven-day, window that starts
     * at that Monday's midnight.
     */
    public static boolean isInCurrentWeek(long timeMillis) {
        long todayStartMillis = getTodayStartMillis();
        // Each step round-trips through getDateInt and toCalendar to read the weekday of the
        // candidate day.
        while (toCalendar(getDateInt(todayStartMillis)).get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            todayStartMillis -= 86400000;
        }
        long sinceMonday = timeMillis - todayStartMillis;
        return sinceMonday >= 0 && sinceMonday < 604800000;
    }

    public static boolean isInCurrentYear(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // True when both calendars report the same year number in the default zone.
        return (calendar.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR)) + 0 == 0;
    }

    public static Date toDate(int dateInt) {
        return toCalendar(dateInt).getTime();
    }

    /**
     * Decodes yyyyMMdd; for example, 120305 gives year 12, month index 2 (March) and day 5. The
     * time fields are zeroed because getInstance starts from the current instant.
     */
    public static Calendar toCalendar(int dateInt) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, dateInt / 10000);
        calendar.set(Calendar.MONTH, ((dateInt % 10000) / 100) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dateInt % 100);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Local midnight of the current day, in milliseconds.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Formats month and day without leading zeros; for example, month 3 and day 5 give "3月5日".
     */
    public static String formatDate(long timeMillis) {
        return chineseMonthDayFormat.format(new Date(timeMillis));
    }

    public static String formatTime(long timeMillis) {
        return timeFormat.format(new Date(timeMillis));
    }
}
