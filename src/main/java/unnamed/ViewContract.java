package unnamed;

/** The common type of the app's view contracts (mirror projection view, logger view, ...). */
public interface ViewContract {
}
