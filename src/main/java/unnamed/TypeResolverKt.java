/*
 * Resolves a type key to a cached query expression, falling back to a default one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TypeResolverKt {
    @NotNull
    public static final QueryExpression getTypeOrDefault(@NotNull TypeKey key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        QueryExpression queryExpression = (QueryExpression) TypeCache.entries.get(key);
        // On a miss a new default expression is built on each call; this method does not add it to
        // the cache.
        return queryExpression == null ? DefaultQueryFactory.create(key) : queryExpression;
    }
}
