/*
 * Implements HubApi by delegating each call to a wrapped io.sentry.q and returning whatever the
 * hub returns. No state is kept apart from the hub reference, so closing, flushing and session
 * handling all act on that one hub, and several wrappers around the same hub share it.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SentryReplayEvent;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
public final class DeprecatedHubWrapper implements HubApi {
  /**
   * Fixed at construction, and every call goes through it.
   */
  @NotNull public final io.sentry.q hub;

  public DeprecatedHubWrapper(@NotNull io.sentry.q hub) {
    this.hub = hub;
  }

  @Override
  public @NotNull ScopesApi startTransaction(@NotNull String name) {
    return this.hub.B("getCurrentScopes");
  }

  @Deprecated
  @Override
  public @NotNull HubApi clone() {
    // The hub's clone is returned directly, not wrapped in a new DeprecatedHubWrapper.
    return this.hub.clone();
  }

  @Override
  public void close(boolean isRestarting) {
    // The restart flag reaches the hub unchanged.
    this.hub.close(isRestarting);
  }

  @Override
  public void flush(long timeoutMillis) {
    // The timeout is forwarded as given, without conversion.
    this.hub.d(timeoutMillis);
  }

  @Override
  public void addBreadcrumb(@NotNull io.sentry.a crumb) {
    this.hub.e(crumb);
  }

  @Override
  public @NotNull SentryOptions getOptions() {
    return this.hub.getOptions();
  }

  @ApiStatus.Internal
  @Override
  public @NotNull io.sentry.f getScope() {
    // Reads the hub's field instead of calling a method, so whatever the field holds at this
    // moment is returned.
    return this.hub.a;
  }

  @Override
  public boolean isClosed() {
    return this.hub.h();
  }

  @ApiStatus.Internal
  @Override
  public @Nullable io.sentry.transport.m getTransport() {
    // May be null, so callers must check.
    return this.hub.i();
  }

  @Override
  public boolean isEnabled() {
    return this.hub.isEnabled();
  }

  @ApiStatus.Internal
  @Override
  public @Nullable SpanApi getSpan() {
    return this.hub.j();
  }

  @Override
  public void startSession() {
    this.hub.k();
  }

  @Override
  public @NotNull io.sentry.protocol.r captureEvent(@NotNull io.sentry.k event) {
    return this.hub.l(event);
  }

  @Override
  public void endSession() {
    this.hub.m();
  }

  @Override
  public void addBreadcrumbWithHint(@NotNull io.sentry.a breadcrumb, @Nullable EventHint hint) {
    // A null hint is forwarded as null.
    this.hub.n(breadcrumb, hint);
  }

  @Override
  public @NotNull io.sentry.protocol.r captureEnvelope(
      @NotNull EnvelopeData envelope, @Nullable EventHint hint) {
    return this.hub.o(envelope, hint);
  }

  @Override
  public @NotNull SpanApi startSpan(@NotNull SpanContextData transactionContext, @NotNull SpanOptions customSamplingContext) {
    return this.hub.q(transactionContext, customSamplingContext);
  }

  @Override
  public @NotNull io.sentry.protocol.r captureReplay(
      @NotNull SentryReplayEvent replay, @Nullable EventHint hint) {
    return this.hub.t(replay, hint);
  }

  @Override
  public @NotNull io.sentry.protocol.r captureCheckIn(
      @NotNull io.sentry.w checkIn, @Nullable EventHint hint) {
    return this.hub.u(checkIn, hint);
  }

  @Override
  public @NotNull io.sentry.protocol.r captureFeedback(@NotNull io.sentry.protocol.e feedback) {
    return this.hub.v(feedback);
  }

  @Override
  public @NotNull io.sentry.protocol.r captureMessage(@NotNull SentryLevel level) {
    return this.hub.w(level);
  }

  @Override
  public void configureScope(@NotNull ScopeConfigurator callback) {
    // The callback is handed over as is, and when it runs depends on the hub.
    this.hub.y(callback);
  }

  @ApiStatus.Internal
  @Override
  public @NotNull io.sentry.protocol.r captureProfile(@NotNull io.sentry.protocol.y profilingTraceData, @Nullable io.sentry.e0 traceContext, @Nullable EventHint hint, @Nullable io.sentry.m profilingContinuousData) {
    // All four arguments, including the three nullable ones, are forwarded in the same order.
    return this.hub.z(profilingTraceData, traceContext, hint, profilingContinuousData);
  }
}
