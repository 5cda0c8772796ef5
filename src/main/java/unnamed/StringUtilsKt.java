package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel;

import java.util.ArrayList;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

public final class StringUtilsKt {


    /**
     * Appends one (str, level) pair; arrayList must accept Pair elements.
     */
    public static void addPair(String str, AnswerProcessErrorLevel level, ArrayList arrayList) {
        arrayList.add(new Pair(str, level));
    }

    public static String buildWithInt(int i, String str2, String str3) {
        // Example: buildWithInt(3, "a", "b") returns "a3b".
        return new StringBuilder(str2).append(i).append(str3).toString();
    }

    /**
     * Logs str, then returns str2 followed by i; for example "n=" and 5 give "n=5".
     */
    public static String tagAndBuild(AppLog.LogBuilder logger, String str, String str2, int i) {
        logger.log(str);
        return new StringBuilder(str2).append(i).toString();
    }


    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static KotlinNothingValueException nullCheckException(String msg) {
        // The call throws, so the return line is never reached; it only gives callers a value to
        // throw.
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(msg);
        return new KotlinNothingValueException();
    }
}
