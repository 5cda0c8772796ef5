package unnamed;

/** One connection record of a client log collector: when and why it was closed. */
public final class ClogInfo {
    public long finishTime;
    public String finishReason;
}
