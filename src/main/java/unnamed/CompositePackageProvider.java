/*
 * Combines a list of package-fragment suppliers into one source by sending each query to every
 * supplier in list order. Fragment lookups append into one shared list, sub-package queries merge
 * into a set so names reported by several suppliers appear once, and the emptiness check stops at
 * the first supplier that holds the package. The list is stored as given, and debugName is the
 * string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CompositePackageProvider implements PackageFragmentSource {

    @NotNull
    public final List<PackageFragmentSupplier> providers;

    @NotNull
    public final String debugName;

    public CompositePackageProvider(@NotNull List<? extends PackageFragmentSupplier> providers, @NotNull String debugName) {
        Intrinsics.checkNotNullParameter(providers, "providers");
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        this.providers = (List<PackageFragmentSupplier>) providers;
        this.debugName = debugName;
        providers.size();
        kotlin.collections.CollectionsKt.toSet((Iterable) providers).size();
    }

    @Override
    public final boolean doesNotContainPackage(@NotNull QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterable<PackageFragmentSupplier> iterable = this.providers;
        // An empty provider list means no supplier can hold the package, so the answer is true
        // without iterating.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (PackageFragmentSupplier provider : iterable) {
            // Returns false as soon as any supplier is non-empty for fqName; true only when every
            // supplier reports empty.
            if (!FileUtils2.isEmpty(provider, fqName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    @LegacyApi
    @NotNull
    public final List<PackageFragmentEntry> getPackageFragments(@NotNull QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList arrayList = new ArrayList();
        for (PackageFragmentSupplier provider : this.providers) {
            FileUtils2.collectPackageFragments(provider, fqName, arrayList);
        }
        // Copies the accumulated results, so the caller gets a list separate from the working
        // buffer.
        return kotlin.collections.CollectionsKt.toList(arrayList);
    }

    @Override
    public final void collectPackageFragments(@NotNull QualifiedName fqName, @NotNull ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        for (PackageFragmentSupplier provider : this.providers) {
            FileUtils2.collectPackageFragments(provider, fqName, arrayList);
        }
    }

    @Override
    @NotNull
    public final Collection<QualifiedName> getSubPackagesOf(@NotNull QualifiedName fqName, @NotNull Function1<? super NameValue, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // The HashSet drops duplicates across suppliers and gives no ordering guarantee.
        HashSet<QualifiedName> hashSet = new HashSet<>();
        for (PackageFragmentSupplier provider : this.providers) {
            hashSet.addAll(provider.getSubPackagesOf(fqName, nameFilter));
        }
        return hashSet;
    }

    @Override
    @NotNull
    public final String toString() {
        return this.debugName;
    }
}
