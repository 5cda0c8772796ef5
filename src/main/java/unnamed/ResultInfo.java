/*
 * Plain holder for a result code and three optional texts: detail, message and name.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ResultInfo {
    @Nullable
    public String detail;
    public int code;
    @Nullable
    public String message;
    @Nullable
    public String name;

}
