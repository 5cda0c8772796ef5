package unnamed;

/** The base of the events that an EventFilter is asked about (ClassEventFilter matches them by class). */
public abstract class BaseEvent {
}
