/*
 * Two forms of audio source reference: one by name with a local flag, one by numeric index;
 * callers tell them apart with instanceof.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class AudioSource2 {
    public static final class ByName extends AudioSource2 {
        @NotNull
        public final String name;
        public final boolean isLocal;

        public ByName(@NotNull String name, boolean isLocal) {
            this.name = name;
            this.isLocal = isLocal;
        }
    }

    public static final class ByIndex extends AudioSource2 {
        public final int index;

        public ByIndex(int index) {
            this.index = index;
        }
    }
}
