/*
 * Static helpers box primitives into non-null wrappers and turn a question's error count into a
 * star rating. The instance side implements zl4: a starts the given gm4 listener and b does
 * nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 公共的工具类
 */
public final class CommonUtils3 implements zl4 {
    /**
     * 使用 Java 标记，将 boolean 基础类型转化为 @NotNull 的 Boolean 类型
     */
    @NotNull
    public static final Boolean toBoolean(boolean value) {
        return value;
    }

    /**
     * 将基础类型转化为类型的对应封装类型，同时使用 @NotNull 标记为非空
     */
    @NotNull
    public static final Integer toInteger(int i) {
        return new Integer(i);
    }

    /**
     * 使用 Java 标记，将 long 基础类型转化为 @NotNull 的 Long 类型
     */
    @NotNull
    public static final Long toLong(long value) {
        return new Long(value);
    }

    /**
     * A null question content always scores 1 star.
     */
    public static final int getStarCount(@Nullable QuestionContent questionContent, int errorCount) {
        if (questionContent == null) {
            return 1;
        }
        // The three-star limit is tested first. With limits 0 and 2, errorCount 0 gives 3 stars, 1
        // or 2 give 2 stars, and 3 gives 1 star.
        return errorCount <= questionContent.getThreeStarsErrorTimes() ? 3 : errorCount <= questionContent.getTwoStarsErrorTimes() ? 2 : 1;
    }

    @Override
    public void a(@NonNull gm4 listener) {
        listener.onStart();
    }

    @Override
    public void b(@NonNull gm4 listener) {

    }
}
