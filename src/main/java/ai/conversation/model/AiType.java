package ai.conversation.model;

/** The kind of AI question a page runs; reports tell reading comprehension from the rest. */
public enum AiType {
    READING_COMPREHENSION
}
