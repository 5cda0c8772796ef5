package unnamed;

import io.sentry.ILogger;
import io.sentry.ObjectReader;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/**
 * Interface for all objects that parse serialised data into an object.
 *
 * @param <T> The type to parse into.
 */
@ApiStatus.Internal
public interface Parser<T> {

  /**
   * Parses data from the reader into an instance of T.
   *
   * @param reader reader to read the object from
   * @param logger the logger
   * @return an instance of T
   * @throws Exception if instance couldn't be created
   */
  @NotNull
  T parse(@NotNull ObjectReader reader, @NotNull ILogger logger) throws Exception;
}
