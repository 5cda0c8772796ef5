package unnamed;

/** Marks the use cases the home page holds for one subject. */
public interface HomeUseCase {
}
