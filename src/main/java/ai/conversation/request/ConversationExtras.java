package ai.conversation.request;

/**
 * The extras a conversation message is sent with; its users read no member of it.
 */
public class ConversationExtras {
}
