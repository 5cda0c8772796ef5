package unnamed;

/** An event a web-app page sends to the screen that hosts it. */
public interface UiEvent {
}
