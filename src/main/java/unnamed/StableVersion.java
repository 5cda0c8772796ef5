/*
 * Gson-mapped value holding an optional version string, with equality, hashing and string form
 * based only on that field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StableVersion {

    @SerializedName("version")
    @Nullable
    private final String version = null;

    @Nullable
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(@Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StableVersion)) {
            return false;
        }
        return Intrinsics.areEqual(this.version, ((StableVersion)obj).version);
    }

    @Override
    public final int hashCode() {
        String version = this.version;
        if (version == null) {
            // A null version hashes to 0, which is consistent with equals treating two null
            // versions as equal.
            return 0;
        }
        return version.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return ToStringSuffix.appendAndEnd(')', this.version, new StringBuilder("StableVersion(version="));
    }
}
