package unnamed;

/** The callback a replay listener continues with (ReplayInfoListener.onReplayInfoLoaded); its users call no member of it. */
public interface ReplayCallback {
}
