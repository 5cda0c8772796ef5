package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods take an int and are declared never to return null.
 */
public interface n02<T> extends ty7<T> {
    @NotNull
    ty7<T> a(int i);

    @NotNull
    ty7<T> b(int i);
}
