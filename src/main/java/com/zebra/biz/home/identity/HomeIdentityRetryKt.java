/*
 * Wraps a flow in a cold flow whose collection runs a retry-with-backoff block, given the source
 * flow, a debug name, the fixed values 300 and 3, and a retry predicate.
 */
package com.zebra.biz.home.identity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class HomeIdentityRetryKt {
    @NotNull
    public static final <T> Flow<T> retryWithBackoff(@NotNull Flow<? extends T> flow, @NotNull String debugName) {
        HomeIdentityRetryKt$autoRetryWithBackoff$1 retryPredicate = new HomeIdentityRetryKt$autoRetryWithBackoff$1(null);
        Intrinsics.checkNotNullParameter(flow, "<this>");
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        // Nothing is collected or retried until the returned flow itself is collected.
        return FlowKt.flow(new HomeIdentityRetryKt$autoRetryWithBackoff$2(flow, 300L, debugName, 3L, retryPredicate, null));
    }
}
