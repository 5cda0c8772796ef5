/*
 * Abstract base that stores a possibly null NameValue given at construction and returns it as the
 * NamedItem name.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public abstract class NamedBase implements NamedItem {

    @Nullable
    public final NameValue name;

    public NamedBase(NameValue name) {
        this.name = name;
    }

    @Override
    @Nullable
    public final NameValue getName() {
        return this.name;
    }
}
