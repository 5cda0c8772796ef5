package unnamed;

/** Scope of a replay session, returned by ReplayController.getScope; its users call no member of it. */
public interface ReplayScope {
}
