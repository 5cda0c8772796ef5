package unnamed;

/** The selection supertype that ListRepository extends; it declares nothing. */
public interface Selectable {
}
