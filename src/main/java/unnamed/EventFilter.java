package unnamed;

/** Decides which events pass; reset and release let a stateful filter start over or let go. */
public interface EventFilter<T extends BaseEvent> {
    boolean accepts(BaseEvent event);

    void reset();

    void release();
}
