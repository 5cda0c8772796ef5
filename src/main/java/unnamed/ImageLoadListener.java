/*
 * Adapts image-load outcomes to a coroutine. The continuation constructor stores the continuation,
 * and the load callbacks resume it with 0 on success or 1 on failure. The four-string constructor
 * instead stores the value that KeyDeriver.derive produces from the four decoded strings and a
 * fixed 5000.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ImageLoadListener implements ImageRequestListener {
   // Either the continuation to resume or the derived key value
   public final Object value;

   public ImageLoadListener(CancellableContinuationImpl continuation) {
      this.value = continuation;
   }

   @Override
   public boolean onResourceReady(Object resource, Object model) {
      Drawable drawable = (Drawable) resource;
      String url = (String) model;
      Integer result = 0;
      SystemPropertyUtils.resumeIfActive((CancellableContinuationImpl) this.value, result);
      // Returns true after resuming, whereas the failure callback returns false after resuming
      // with 1.
      return true;
   }

   public ImageLoadListener(String firstPart, String secondPart, String thirdPart, String fourthPart) throws InvalidKeySpecException, NoSuchAlgorithmException, IllegalArgumentException {
      this.value = KeyDeriver.derive(StringCodec.decode(firstPart), StringCodec.decode(secondPart), 5000,
              StringCodec.decode(thirdPart), StringCodec.decode(fourthPart));
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object o) {
      String model = (String) o;
      Integer result = 1;
      SystemPropertyUtils.resumeIfActive((CancellableContinuationImpl) this.value, result);
      return false;
   }
}
