// Stand-in for Yuanfudao's uni logger, com.yuanfudao.android.uni.logger.UniLogger (a company
// library on no registry): the default logger, which starts an event with one parameter.
package com.yuanfudao.android.uni.logger;

public class UniLogger {
    public static final UniLogger DEFAULT = new UniLogger();

    /** Starts an event holding key = value; commit() writes it. */
    public LogEvent with(String key, Object value) {
        return new LogEvent().with(key, value);
    }
}
