package unnamed;

/** Base of line listeners such as ScoreSource; its users in the build call no member of it. */
public interface BaseLineListener {
}
