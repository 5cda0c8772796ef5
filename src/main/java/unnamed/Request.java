package unnamed;

/** A request RequestTracker holds; clear releases what the request holds. */
public interface Request {
    void clear();
}
