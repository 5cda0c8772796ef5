/*
 * Wraps a LazyJavaPackageFragment so it prints along with the keys of a map it holds: a fragment
 * printing as frag whose map has keys A and B gives "frag: [A, B]".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

import org.jetbrains.annotations.NotNull;

public final class PackageFragmentHolder implements n88 {
    @NotNull
    public final LazyJavaPackageFragment packageFragment;

    public PackageFragmentHolder(@NotNull LazyJavaPackageFragment packageFragment) {
        // A null fragment throws here, so toString can rely on the field.
        Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        LazyJavaPackageFragment lazyJavaPackageFragment = this.packageFragment;
        sb.append(lazyJavaPackageFragment);
        sb.append(": ");
        zd4 property = LazyJavaPackageFragment.n[0];
        sb.append(((Map) l62.g(lazyJavaPackageFragment.j, property)).keySet());
        return sb.toString();
    }
}
