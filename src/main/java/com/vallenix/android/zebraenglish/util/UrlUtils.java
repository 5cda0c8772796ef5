/*
 * Edits URLs with android.net.Uri: it appends query parameters, drops the query and fragment, and
 * rebuilds a Uri's query with the url parameter replaced. The two string methods parse inside a
 * try and return the input string on any throw, so a URL that cannot be handled comes back
 * unchanged.
 */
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
    public static final String appendQueryParams(@Nullable String url, @NotNull Pair<String, ? extends Object>... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // With keepExisting false every pair is appended, so a key already in the URL gets a
        // second entry.
        return appendQueryParamsKeeping(url, false, (Pair[]) Arrays.copyOf(params, params.length));
    }

    @NotNull
    public static final String appendQueryParamsKeeping(@Nullable String url, boolean keepExisting, @NotNull Pair[] params) {
        Object original = url;
        Intrinsics.checkNotNullParameter(params, "params");
        // A null URL yields an empty string rather than null.
        if (url == null) {
            return "";
        }
        Object result;
        try {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            for (Pair pair : params) {
                String key = (String) pair.component1();
                Object value = pair.component2();
                String existingValue = uri.getQueryParameter(key);
                // With keepExisting true, a key is skipped only when the URL already has a
                // non-empty value for it. For example, adding x=2 to a?x=1 keeps a?x=1, but adding
                // it to a?x= gives a?x=&x=2.
                if (existingValue == null || existingValue.length() == 0 || !keepExisting) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
            result = builder.build().toString();
        } catch (Throwable th) {
            // value.toString() on a null value throws as well, so it also ends with the original
            // URL being returned.
            result = ResultKt.createFailure(th);
        }
        return (String) ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) == null ? result : original);
    }

    @Nullable
    public static final String stripQueryAndFragment(@Nullable String url) {
        Object original = url;
        // Null or empty input is returned as it is.
        if (url != null && url.length() != 0) {
            Object result;
            try {
                Uri uri = Uri.parse(url);
                result = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            url = (String) ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) == null ? result : original);
        }
        return url;
    }

    @NotNull
    public static final Uri replaceQueryParams(@NotNull Uri uri, @NotNull String value) {
        // The whole query is cleared and each distinct name is added back once. getQueryParameter
        // returns only the first value, so repeated keys collapse to a single entry.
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
