package unnamed;

/** Base of view callbacks such as ReadingPenCallback; its users call no member of it. */
public interface BaseViewCallback {
}
