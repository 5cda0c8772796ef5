/*
 * Small helpers for building strings and pairs and for raising null-check failures.
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel;

import java.util.ArrayList;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

public final class StringUtilsKt {


    /**
     * Adds a raw Pair of the text and error level to the given untyped list.
     */
    public static void addPair(String str, AnswerProcessErrorLevel level, ArrayList arrayList) {
        arrayList.add(new Pair(str, level));
    }

    /**
     * The value comes first, then the prefix and suffix: buildWithInt(5, "n=", "px") gives
     * "n=5px".
     */
    public static String buildWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Logs message, then returns prefix followed by value; for example "n=" and 5 give "n=5".
     */
    public static String tagAndBuild(AppLog.LogBuilder logger, String message, String prefix, int value) {
        logger.log(message);
        return new StringBuilder(prefix).append(value).toString();
    }


    /**
     * Plain concatenation, so a null argument appears as the text "null".
     */
    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The return type lets callers write throw nullCheckException(msg); the returned value is only
     * reached if the helper returns normally.
     */
    public static KotlinNothingValueException nullCheckException(String msg) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(msg);
        return new KotlinNothingValueException();
    }
}
