package unnamed;

/** The default result a {@link WrapperFactory} hands out, a new one each call. */
public final class DefaultResult {
}
