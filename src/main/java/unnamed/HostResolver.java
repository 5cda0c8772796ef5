package unnamed;

/** Finds the host name a subscription uses under a registry's current host set. */
public interface HostResolver {
    String resolve(TopicRegistry registry);
}
