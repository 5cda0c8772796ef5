package unnamed;

/** The base of mutable value holders such as CounterHolder2; each holder declares its own field. */
public abstract class HolderBase {
}
