package unnamed;

/** The base of data sources (see ObservableStatusSource). */
public interface BaseDataSource {
}
