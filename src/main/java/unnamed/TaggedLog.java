package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The one path that the app's log facades (Logger2, AppLog, Logger...) write through: Android's
 * log. A tag set with {@link #tag} is used by the next line written on the same thread; after that
 * the facade's own tag applies again. Messages with arguments are formatted with String.format.
 * The facades' nested logger types extend one another in one line (AppLogger's, then Logger2's, then AppLog's,
 * Logger's, LogHelper's, LogManager's, BizLogger's), so a logger made by any of them can be held
 * under any of those names.
 */
public class TaggedLog {
    private final String defaultTag;
    private final ThreadLocal<String> nextTag = new ThreadLocal<>();

    public TaggedLog(String defaultTag) {
        this.defaultTag = defaultTag;
    }

    public TaggedLog tag(String tag) {
        nextTag.set(tag);
        return this;
    }

    public void setTag(String tag) {
        nextTag.set(tag);
    }

    /** A log tag for a business tag: a string itself, an enum's name, a tag object's tag, else the class's name. */
    public static String tagName(Object tag) {
        if (tag == null) {
            return "App";
        }
        if (tag instanceof String) {
            return (String) tag;
        }
        if (tag instanceof Enum) {
            return ((Enum<?>) tag).name();
        }
        if (tag instanceof BizTag2) {
            return ((BizTag2) tag).getTag();
        }
        if (tag instanceof BizTag) {
            return ((BizTag) tag).getTag();
        }
        if (tag instanceof TagProvider) {
            return ((TagProvider) tag).getTag();
        }
        return tag.getClass().getSimpleName();
    }

    public String getTag() {
        String tag = nextTag.get();
        return tag != null ? tag : defaultTag;
    }

    public TaggedLog withTag(String tag) {
        return tag(tag);
    }

    public void v(String message, Object... args) { write(Log.VERBOSE, null, message, args); }
    public void d(String message, Object... args) { write(Log.DEBUG, null, message, args); }
    public void verbose(String message, Object... args) { write(Log.VERBOSE, null, message, args); }
    public void debug(String message, Object... args) { write(Log.DEBUG, null, message, args); }
    public void debugFormat(String message, Object... args) { write(Log.DEBUG, null, message, args); }
    public void i(String message, Object... args) { write(Log.INFO, null, message, args); }
    public void info(String message, Object... args) { write(Log.INFO, null, message, args); }
    public void log(String message, Object... args) { write(Log.INFO, null, message, args); }
    public void print(String message, Object... args) { write(Log.INFO, null, message, args); }
    public void w(String message, Object... args) { write(Log.WARN, null, message, args); }
    public void w(Throwable t, String message, Object... args) { write(Log.WARN, t, message, args); }
    public void warn(String message, Object... args) { write(Log.WARN, null, message, args); }
    public void warn(Throwable t, String message, Object... args) { write(Log.WARN, t, message, args); }
    public void e(String message, Object... args) { write(Log.ERROR, null, message, args); }
    public void e(Throwable t) { write(Log.ERROR, t, null); }
    public void exception(Throwable t) { write(Log.ERROR, t, null); }
    public void w(Throwable t) { write(Log.WARN, t, null); }
    public void e(Throwable t, String message, Object... args) { write(Log.ERROR, t, message, args); }
    public void error(String message, Object... args) { write(Log.ERROR, null, message, args); }
    public void error(Throwable t) { write(Log.ERROR, t, null); }
    public void error(Throwable t, String message, Object... args) { write(Log.ERROR, t, message, args); }
    public void logError(Throwable t, String message, Object... args) { write(Log.ERROR, t, message, args); }
    public void logException(Throwable t) { write(Log.ERROR, t, null); }

    /** Writes one line: the tag, the formatted message and the throwable's stack trace. */
    public void write(int priority, Throwable t, String message, Object... args) {
        String tag = getTag();
        nextTag.remove();
        String text = message == null ? "" : message;
        if (args != null && args.length > 0) {
            try {
                text = String.format(Locale.US, text, args);
            } catch (IllegalFormatException ignored) {
                StringBuilder sb = new StringBuilder(text);
                for (Object arg : args) sb.append(' ').append(arg);
                text = sb.toString();
            }
        }
        if (t != null) {
            text = text.isEmpty() ? Log.getStackTraceString(t) : text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, tag, text);
    }
}
