/*
 * Prebuilt Lottie JsonReader.Options for six JSON keys, matched by index in this order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieJsonKeys {
   public static final JsonReader.Options NAMES;

   static {
      NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
   }
}
