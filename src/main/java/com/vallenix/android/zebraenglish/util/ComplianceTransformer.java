/*
 * Wraps an Observable so that each emitted item goes through the stateless mapping function
 * ComplianceTransformer$apply$1.INSTANCE, adapted for the stream's map operator. The input and
 * output item types are the same T.
 */
package com.vallenix.android.zebraenglish.util;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import unnamed.Function1Adapter;
import unnamed.Observable;
import unnamed.ObservableTransformer;

public final class ComplianceTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    @NotNull
    public final Observable apply(@NotNull Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "upstream");
        ComplianceTransformer$apply$1 obj = ComplianceTransformer$apply$1.INSTANCE;
        Observable map = observable.map(new Function1Adapter(obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
