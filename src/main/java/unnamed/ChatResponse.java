package unnamed;

/** What a chat request gives back: the kinds of answer (an id, a timestamped key) implement it. */
public interface ChatResponse {
}
