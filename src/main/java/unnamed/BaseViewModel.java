package unnamed;

/** The common type of the app's screen view models (projection, ...). */
public interface BaseViewModel {
}
