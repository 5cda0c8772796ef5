package unnamed;

/** The continuation ResultProvider.provide resumes; its users call no member of it. */
public interface ResultContinuation {
}
