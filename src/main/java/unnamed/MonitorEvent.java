package unnamed;

/**
 * An event of the web-app load monitor (a load falling back, a hash change while loading); each
 * kind is its own class and carries its own fields.
 */
public interface MonitorEvent {
}
