/*
 * Passes the long-lived flag to a ShortcutInfo.Builder; the builder method requires API level 30.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderHelper {
  public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
    builder.setLongLived(longLived);
  }
}
