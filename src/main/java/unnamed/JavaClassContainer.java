package unnamed;

/** A declaration container backed by a Java class (ClassReferenceImpl). */
public interface JavaClassContainer {
    Class<?> getJavaClass();
}
