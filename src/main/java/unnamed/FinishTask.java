package unnamed;

/** The task a FinishCallback may hold; FinishCallback only returns it. */
public interface FinishTask {
}
