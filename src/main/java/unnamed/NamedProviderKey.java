package unnamed;

import androidx.annotation.NonNull;

/** The key of a provider, known by its name. */
public final class NamedProviderKey {
    @NonNull
    public final String name;

    public NamedProviderKey(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
