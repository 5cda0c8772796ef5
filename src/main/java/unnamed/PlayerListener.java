package unnamed;

/** Listener that RecordController.setPlayerListener takes; its users call no member of it. */
public interface PlayerListener {
}
