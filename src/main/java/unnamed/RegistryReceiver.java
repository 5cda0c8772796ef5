package unnamed;

/**
 * The receiver a BroadcastRegistry keeps in its config field; its only user reads no member of it.
 */
public class RegistryReceiver {
}
