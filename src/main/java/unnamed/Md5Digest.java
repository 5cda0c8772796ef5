/*
 * Wraps an MD5 MessageDigest and renders its hash as lowercase hex through toString. When MD5 is
 * unavailable, digest is null and toString returns an empty string.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Md5Digest {
   @Nullable
   public final MessageDigest digest;

   public Md5Digest() {
      MessageDigest instance;
      try {
         instance = MessageDigest.getInstance("MD5");
      } catch (Exception e) {
         e.printStackTrace();
         instance = null;
      }

      this.digest = instance;
   }

   @Override
   @NotNull
   public String toString() {
      // digest() completes the hash and resets it, so a second call returns the hash of no input.
      // Each byte becomes two hex digits, for example -1 gives "ff", which makes 32 characters in
      // all.
      MessageDigest messageDigest = this.digest;
      if (messageDigest != null) {
         byte[] bytes = messageDigest.digest();
         if (bytes != null) {
            StringBuilder builder = new StringBuilder();
            int index = 0;

            for(int length = bytes.length; index < length; ++index) {
               builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(bytes[index])}, 1)));
            }

            return builder.toString();
         }
      }

      return "";
   }
}
