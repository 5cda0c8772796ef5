/*
 * Wraps another bk and exposes only the entries whose fqName passes fqNameFilter. f and u consult
 * the filter first and forward to the delegate only when it accepts, while iterator and isEmpty
 * test each entry's c() against the same filter and skip entries where c() is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FqNameFilteredAnnotations implements bk {

    @NotNull
    public final bk delegate;

    @NotNull
    public final hq8 fqNameFilter;

    public FqNameFilteredAnnotations(@NotNull bk delegate, @NotNull hq8 fqNameFilter) {
        this.delegate = delegate;
        this.fqNameFilter = fqNameFilter;
    }

    @Override
    @Nullable
    public final vj f(@NotNull zq2 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A rejected name returns null without asking the delegate.
        if (((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue()) {
            return this.delegate.f(fqName);
        }
        return null;
    }

    // Returns false as soon as one annotation's fqName passes the filter.
    @Override
    public final boolean isEmpty() {
        Iterable<vj> iterable = this.delegate;
        // An empty Collection delegate answers without iterating; entries whose c() is null never
        // make the result non-empty.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator<vj> it = iterable.iterator();
        while (it.hasNext()) {
            zq2 c = it.next().c();
            if (c != null && ((Boolean) this.fqNameFilter.invoke(c)).booleanValue()) {
                return false;
            }
        }
        return true;
    }

    @Override
    @NotNull
    public final Iterator<vj> iterator() {
        // Filters into a fresh list on every call, so the iterator shows the delegate as it was at
        // call time, and removing through it changes only that copy.
        ArrayList<vj> arrayList = new ArrayList<>();
        Iterator<vj> it = this.delegate.iterator();
        while (it.hasNext()) {
            vj next = it.next();
            zq2 c = next.c();
            if (c != null && ((Boolean) this.fqNameFilter.invoke(c)).booleanValue()) {
                arrayList.add(next);
            }
        }
        return arrayList.iterator();
    }

    @Override
    public final boolean u(@NotNull zq2 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A rejected name gives false without consulting the delegate.
        if (((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue()) {
            return this.delegate.u(fqName);
        }
        return false;
    }
}
