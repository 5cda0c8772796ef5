package unnamed;

/** Base of replay listeners such as ReplayInfoListener; its users call no member of it. */
public interface BaseReplayListener {
}
