package unnamed;

/** What ImageSource.resolve gives back from its resource or drawable function. */
public interface ImageResult<T> {
}
