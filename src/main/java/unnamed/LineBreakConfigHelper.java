package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

/** Applies a line break config to a static layout builder. */
public final class LineBreakConfigHelper {

  /**
   * StaticLayout.Builder.setLineBreakConfig exists only from API 33, so callers must check the SDK
   * level first.
   */
  public static void applyLineBreakConfig(
      StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
    builder.setLineBreakConfig(lineBreakConfig);
  }
}
