/*
 * Value record for a service entry, made of a class name, a key, a singleton flag and an optional
 * creator. equals and toString cover the same four fields in the same order, and hashCode combines
 * them in that order too, data-class style.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZServiceBean {
    @Nullable
    public final Callable<?> creator;
    @NotNull
    public final String key;
    @NotNull
    public final String clsName;
    public final boolean singleton;

    /**
     * clsName and key are checked for null at construction; creator may be null.
     */
    public ZServiceBean(@NotNull String clsName, @NotNull String key, boolean singleton, @Nullable Callable<?> creator) {
        Intrinsics.checkNotNullParameter(clsName, "clsName");
        Intrinsics.checkNotNullParameter(key, "key");
        this.clsName = clsName;
        this.key = key;
        this.singleton = singleton;
        this.creator = creator;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZServiceBean)) {
            return false;
        }
        ZServiceBean other = (ZServiceBean) obj;
        if (!Intrinsics.areEqual(this.clsName, other.clsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (this.singleton != other.singleton) {
            return false;
        }
        // Creators are compared with their own equals, so two null creators match, while two
        // separately created Callables that don't override equals differ.
        if (!Intrinsics.areEqual(this.creator, other.creator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. singleton adds 1 or 0, and a
        // null creator adds 0.
        int hash = HashHelper.addStringHash(this.clsName.hashCode() * 31, 31, this.key);
        boolean singleton = this.singleton;
        int singletonHash = singleton ? 1 : 0;
        if (singletonHash != 0) {
            singletonHash = 1;
        }
        int result = (hash + singletonHash) * 31;
        Callable<?> callable = this.creator;
        return result + (callable == null ? 0 : callable.hashCode());
    }

    @Override
    @NotNull
    public final String toString() {
        String clsName = this.clsName;
        String key = this.key;
        boolean singleton = this.singleton;
        Callable<?> creator = this.creator;
        // Produces, for example, ZServiceBean(clsName=a.B, key=k, singleton=true, creator=null).
        StringBuilder sb = new StringBuilder("ZServiceBean(clsName=");
        sb.append(clsName);
        sb.append(", key=");
        sb.append(key);
        sb.append(", singleton=");
        sb.append(singleton);
        sb.append(", creator=");
        sb.append(creator);
        sb.append(")");
        return sb.toString();
    }
}
