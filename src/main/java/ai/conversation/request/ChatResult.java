package ai.conversation.request;

/**
 * A chat request's result, turned into a response by its handlers; they read no member of it.
 */
public class ChatResult {
}
