/*
 * Decides whether every requested permission counts as granted, checking each one through
 * ContextCompat and returning false at the first one that fails. A null context gives false, and
 * an empty list gives true.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionChecker {
   // Storage permissions count as granted on newer SDKs; image/video ones also when partial media access is granted.
   public static boolean hasPermissions(@Nullable Context context, @NotNull String... perms) {
      if (context == null) {
         return false;
      }
      for (String perm : perms) {
         int sdk = Build.VERSION.SDK_INT;
         // Example: on SDK 34, READ_MEDIA_IMAGES passes when READ_MEDIA_VISUAL_USER_SELECTED is
         // granted, even if READ_MEDIA_IMAGES itself is denied. On SDK 33 only the two external
         // storage permissions are waived.
         if ((sdk < 33 || !Intrinsics.areEqual(perm, "android.permission.WRITE_EXTERNAL_STORAGE")
               && !Intrinsics.areEqual(perm, "android.permission.READ_EXTERNAL_STORAGE"))
               && (sdk < 34 || !Intrinsics.areEqual(perm, "android.permission.READ_MEDIA_IMAGES")
                  && !Intrinsics.areEqual(perm, "android.permission.READ_MEDIA_VIDEO")
                  || ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0)
               && ContextCompat.checkSelfPermission(context, perm) != 0) {
            return false;
         }
      }
      return true;
   }
}
