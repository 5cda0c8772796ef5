package unnamed;

/** A message sent up to the poetry recite scorer; ReciteMessageListener fixes it as its sender's type and reads no member of it. */
public final class ReciteUpstreamMessage {
}
