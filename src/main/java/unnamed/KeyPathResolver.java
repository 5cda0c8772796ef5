/*
 * Lets an element take part in Lottie KeyPath resolution, given a depth, an accumulator list and
 * the partial path built so far. It can also accept a ColorFilter together with an optional
 * LottieValueCallback.
 */
package unnamed;

import android.graphics.ColorFilter;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathResolver {
  void resolveKeyPath(
      KeyPath keyPath, int depth, ArrayList<KeyPath> accumulator, KeyPath currentPartialKeyPath);

  void applyColorFilter(ColorFilter colorFilter, @Nullable LottieValueCallback colorFilterCallback);
}
