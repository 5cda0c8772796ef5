/*
 * Event filter that accepts an event when it is an instance of a fixed class or one of its
 * subclasses. reset and release do nothing, so subclasses override them only when they hold state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class ClassEventFilter<T extends BaseEvent> implements EventFilter<T> {
    @NotNull
    public final Class<T> eventClass;

    public ClassEventFilter(@NotNull Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    @Override
    public final boolean accepts(@NotNull BaseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // isAssignableFrom also matches subclasses, not just the exact class.
        return this.eventClass.isAssignableFrom(event.getClass());
    }

    @Override
    public void reset() {
    }

    @Override
    public void release() {
    }
}
