package unnamed;

/** Something that can name the UI host (the page) it works for. */
public interface HostProvider {
    Host getHost();

    /** A UI host: the page parts are attached to (YtkActivity is one). */
    interface Host {
    }
}
