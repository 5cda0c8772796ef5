/*
 * Package fragment that carries only its fqName and exposes no content. B returns an empty list
 * for any filter, k returns an empty list, f returns null for any name, and there are no
 * annotations. Equality, hashCode and toString all derive from fqName alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageFragmentStub extends rd7 implements x94 {
    @NotNull
    public final zq2 fqName;

    public PackageFragmentStub(@NotNull zq2 fqName) {
        super();
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }

    @Override
    @NotNull
    public final EmptyList B(@NotNull Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return EmptyList.INSTANCE;
    }

    @Override
    @NotNull
    public final zq2 c() {
        return this.fqName;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only the class and fqName are compared, consistent with hashCode, so stubs for the same
        // name behave as the same map key.
        if (obj instanceof PackageFragmentStub) {
            PackageFragmentStub other = (PackageFragmentStub) obj;
            return Intrinsics.areEqual(this.fqName, other.fqName);
        }
        return false;
    }

    @Override
    @Nullable
    public final r84 f(@NotNull zq2 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    @NotNull
    public final EmptyList k() {
        return EmptyList.INSTANCE;
    }

    @Override
    @NotNull
    public final String toString() {
        // For a name whose toString is foo.bar this gives "unnamed.PackageFragmentStub: foo.bar".
        return PackageFragmentStub.class.getName() + ": " + this.fqName;
    }
}
