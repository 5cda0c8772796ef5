package unnamed;

/** Callback typed by its request and result; ScoreResultListener fixes both and calls no member of it. */
public interface TypedCallback<Request, Result> {
}
