/*
 * Contract for locale-dependent text. It covers resource strings, optionally formatted, the date,
 * time and month-day formats, ready-made date and time text, and the current language. Every
 * result is declared non-null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;

/**
 * 根据区域处理相关的格式化等
 */
public interface LocaleFormatter {
    @NotNull
    String formatString(@StringRes int resId, @NotNull Object... formatArgs);

    @NotNull
    SimpleDateFormat getDateFormat();

    @NotNull
    SimpleDateFormat getTimeFormat();

    @NotNull
    String getString(@StringRes int resId, @NotNull Context context);

    @NotNull
    SimpleDateFormat getMonthDayFormat();

    @NotNull
    String getTimeText();

    @NotNull
    String getDateText();

    @NotNull
    String getLanguage();
}
