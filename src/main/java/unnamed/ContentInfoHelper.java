/*
 * Static helpers: an empty init hook and a pass-through that sets flags on a ContentInfo builder.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoHelper {

    public static void init() {
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
