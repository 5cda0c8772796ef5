package ai.conversation.model;

/**
 * The audio-and-points action a ConversationCallback is told of; its only user reads no member of it.
 */
public class AudioAndPointsAction {
}
