package com.vallenix.android.zebraenglish.util;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.sequences.Sequence;

public final class UrlUtils {
    @NotNull
    public static final String appendQueryParams(@Nullable String str, @NotNull Pair<String, ? extends Object>... pairArr) {
        Intrinsics.checkNotNullParameter(pairArr, "params");
        // Every pair is appended even when the key already exists, so keys may repeat.
        return appendQueryParamsKeeping(str, false, (Pair[]) Arrays.copyOf(pairArr, pairArr.length));
    }

    @NotNull
    public static final String appendQueryParamsKeeping(@Nullable String str, boolean z, @NotNull Pair[] pairArr) {
        Object original = str;
        Intrinsics.checkNotNullParameter(pairArr, "params");
        if (str == null) {
            return "";
        }
        Object result;
        try {
            Uri parse = Uri.parse(str);
            Uri.Builder buildUpon = parse.buildUpon();
            for (Pair pair : pairArr) {
                String component1 = (String) pair.component1();
                Object component2 = pair.component2();
                String queryParameter = parse.getQueryParameter(component1);
                if (queryParameter == null || queryParameter.length() == 0 || !z) {
                    buildUpon.appendQueryParameter(component1, component2.toString());
                }
            }
            result = buildUpon.build().toString();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (String) ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) == null ? result : original);
    }

    @Nullable
    public static final String stripQueryAndFragment(@Nullable String str) {
        Object original = str;
        if (str != null && str.length() != 0) {
            Object result;
            try {
                Uri parse = Uri.parse(str);
                result = parse.getScheme() + "://" + parse.getHost() + parse.getPath();
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            str = (String) ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) == null ? result : original);
        }
        return str;
    }

    @NotNull
    public static final Uri replaceQueryParams(@NotNull Uri uri, @NotNull String value) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Intrinsics.checkNotNullExpressionValue(queryParameterNames, "getQueryParameterNames(...)");
        // Rebuilds every query parameter, replacing the "url" one with the given value
        Sequence sequence = SequencesKt.map(CollectionsKt.asSequence((Iterable) queryParameterNames),
                (kotlin.jvm.functions.Function1<String, Pair<String, String>>) name ->
                        new Pair<>(name, "url".equals(name) ? value : uri.getQueryParameter(name)));
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Pair pair = (Pair) iterator.next();
            builder.appendQueryParameter((String) pair.component1(), (String) pair.component2());
        }
        Uri rebuilt = builder.build();
        Intrinsics.checkNotNullExpressionValue(rebuilt, "build(...)");
        return rebuilt;
    }
}
