/*
 * Holds the details of a version mismatch as an immutable value: the actual, expected, compiler
 * and language versions, the file path and the class id. Equality, hashing and the text form are
 * all built from these six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncompatibleVersionErrorData<T> {
    @NotNull
    public final VersionInfo actualVersion;
    @Nullable
    public final VersionInfo compilerVersion;
    @Nullable
    public final VersionInfo languageVersion;
    @NotNull
    public final VersionInfo expectedVersion;
    @NotNull
    public final String filePath;
    @NotNull
    public final ClassIdentifier classId;

    public IncompatibleVersionErrorData(@NotNull VersionInfo actualVersion, @Nullable VersionInfo compilerVersion, @Nullable VersionInfo languageVersion, @NotNull VersionInfo expectedVersion, @NotNull String filePath, @NotNull ClassIdentifier classId) {
        // Only filePath and classId are null-checked here; the two nullable versions may be null.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompatibleVersionErrorData)) {
            return false;
        }
        IncompatibleVersionErrorData other = (IncompatibleVersionErrorData) obj;
        // actualVersion and expectedVersion are compared with equals directly, while the other
        // fields go through Intrinsics.areEqual, so two nulls count as equal.
        if (!this.actualVersion.equals(other.actualVersion) || !Intrinsics.areEqual(this.compilerVersion, other.compilerVersion) || !Intrinsics.areEqual(this.languageVersion, other.languageVersion) || !this.expectedVersion.equals(other.expectedVersion) || !Intrinsics.areEqual(this.filePath, other.filePath) || !Intrinsics.areEqual(this.classId, other.classId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int compilerHash;
        // Folds the fields in order with multiplier 31, counting a null compiler or language
        // version as 0. With an actual hash of 2 and both nullable versions null, the value before
        // expectedVersion is ((2*31+0)*31+0)*31 = 59582.
        int actualHash = this.actualVersion.hashCode() * 31;
        int languageHash = 0;
        VersionInfo compiler = this.compilerVersion;
        if (compiler == null) {
            compilerHash = 0;
        } else {
            compilerHash = compiler.hashCode();
        }
        int withCompiler = (actualHash + compilerHash) * 31;
        VersionInfo language = this.languageVersion;
        if (language != null) {
            languageHash = language.hashCode();
        }
        int withLanguage = (withCompiler + languageHash) * 31;
        int expectedHash = this.expectedVersion.hashCode();
        // The filePath contribution comes from HashHelper.addStringHash, and classId's hash is
        // added last without a further multiply.
        int withFilePath = HashHelper.addStringHash((expectedHash + withLanguage) * 31, 31, this.filePath);
        return this.classId.hashCode() + withFilePath;
    }

    @NotNull
    public final String toString() {
        // Produces IncompatibleVersionErrorData(actualVersion=..., ..., classId=...), printing
        // null for absent versions.
        StringBuilder b = new StringBuilder("IncompatibleVersionErrorData(actualVersion=");
        b.append(this.actualVersion);
        b.append(", compilerVersion=");
        b.append(this.compilerVersion);
        b.append(", languageVersion=");
        b.append(this.languageVersion);
        b.append(", expectedVersion=");
        b.append(this.expectedVersion);
        b.append(", filePath=");
        b.append(this.filePath);
        b.append(", classId=");
        b.append(this.classId);
        b.append(')');
        return b.toString();
    }
}
