package unnamed;

/**
 * A listener added to a conversation; its users call no member of it.
 */
public interface ConversationListener {
}
