package unnamed;

/** A set of scopes (the error reporter's context); ContextProvider only stores and returns it. */
public interface Scope {
}
