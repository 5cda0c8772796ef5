package unnamed;

/** The scope ScopeProvider2.getScope returns; its users call no member of it. */
public interface CoroutineScope2 {
}
