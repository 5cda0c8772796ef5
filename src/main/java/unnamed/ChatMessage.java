package unnamed;

/**
 * The message ChatSession.buildMessage makes from a chat result; its only user reads no member of it.
 */
public class ChatMessage {
}
