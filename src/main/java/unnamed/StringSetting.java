package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A string-valued setting that can be read, replaced, and reported as enabled or not.
 */
public interface StringSetting {
   @NotNull
   String getValue();

   boolean isEnabled();

   void setValue(@NotNull String value);
}
