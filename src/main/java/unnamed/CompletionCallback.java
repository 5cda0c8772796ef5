package unnamed;

/** Told when SaleCourseStateSource.loadCourse completes; its users call no member of it. */
public interface CompletionCallback {
}
