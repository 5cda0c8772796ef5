/*
 * Decides whether a file is valid for a given model under the given Options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileValidator<T> {
  boolean validate(@NonNull T model, @NonNull File file, @NonNull Options options);
}
