package unnamed;

/** A callable whose one flag FunctionFlags overrides: whether it is a suspend callable. */
public interface KCallableLike<R> {
    boolean isSuspend();
}
