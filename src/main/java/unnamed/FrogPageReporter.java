/*
 * Contract for something that logs FrogData records and reports, as a non-null string, the page
 * they belong to.
 */
package unnamed;

import com.yuantiku.android.common.frog.data.FrogData;

import org.jetbrains.annotations.NotNull;

public interface FrogPageReporter {
    void logFrog(@NotNull FrogData frogData);

    @NotNull
    String getFrogPage();
}
