package unnamed;

import io.sentry.ITransportFactory;
import io.sentry.RequestDetails;
import io.sentry.SentryOptions;
import io.sentry.transport.ITransport;
import io.sentry.transport.NoOpTransport;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public final class SentryTransportFactory implements ITransportFactory {

  /**
   * The class keeps no state, so this single shared instance is enough.
   */
  public static final SentryTransportFactory instance = new SentryTransportFactory();

  /**
   * Returns the shared no-op transport; both arguments are ignored.
   *
   * @param options The Sentry options.
   * @param requestUpdater The request details.
   * @return ITransport The transport implementation.
   */
  @NotNull
  @Override
  public final ITransport create(
      @NotNull SentryOptions options, @NotNull RequestDetails requestUpdater) {
    // Both arguments are ignored. Every call returns the same no-op transport, so nothing is
    // actually delivered through it.
    return NoOpTransport.getInstance();
  }
}
