/*
 * Builds and sends tracking events. The extras become a map of string values, and the path must
 * split into exactly three non-empty segments, which become the event's category, page and action.
 * logFrogEvent is logTimedFrogEvent with time zero. logFrogAndSls sends the same event that way
 * and then passes path and extras to SlsClog.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.yuanfudao.android.frog.Frog;
import com.yuanfudao.android.frog.model.FrogData;
import com.zebra.android.lib.frog.FrogConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class FrogLogUtils {
    public static final void logTimedFrogEvent(@NotNull String path, long time, @NotNull Pair<String, ? extends Object>... extras) throws IllegalArgumentException {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Iterable pairs = (Iterable) kotlin.collections.ArraysKt.toList(extras);
        // Sizes the map from the number of extras, but never below 16 slots.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Pair pair : (Iterable<Pair>) pairs) {
            Object first = pair.getFirst();
            // Each value, null included, is stored as its String.valueOf text: 3 becomes "3" and
            // null becomes "null". If a key repeats, its last value wins but it keeps the position
            // of its first insertion.
            String valueText = String.valueOf(pair.getSecond());
            Pair textPair = new Pair(first, valueText);
            linkedHashMap.put(textPair.getFirst(), textPair.getSecond());
        }
        // The event is built before the path is checked. A bad path throws after this but before
        // Frog.log, so nothing is logged.
        FrogData frogData = new FrogData(FrogUserProvider.provide(), FrogSessionProvider.provide(), path, time, linkedHashMap);
        // For example, "/time/EpisodeChapterTime/duration" yields a leading empty piece, which is
        // dropped. That leaves time as category, EpisodeChapterTime as page and duration as
        // action.
        Iterable segments = (Iterable) kotlin.text.StringsKt.split(path, new String[]{"/"}, false, 4);
        List parts = new ArrayList();
        for (Object segment : segments) {
            if (((String) segment).length() != 0) {
                parts.add(segment);
            }
        }
        // The url must consist of exactly three non-empty segments.
        if (parts.size() != 3) {
            throw new IllegalArgumentException("Url is not illegal, it must be like /time/EpisodeChapterTime/duration");
        }
        frogData.category = (String) parts.get(0);
        frogData.page = (String) parts.get(1);
        // Removes any slash still left inside the last segment.
        frogData.action = StringsKt.replace((String) parts.get(2), "/", "", false);
        Frog.log(frogData);
    }

    public static final void logFrogEvent(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) throws IllegalArgumentException {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Passes a fresh array holding the same pairs into the vararg.
        logTimedFrogEvent(path, 0L, Arrays.copyOf(extras, extras.length));
    }

    public static final void logFrogAndSls(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) throws IllegalArgumentException {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Intrinsics.checkNotNullParameter(extras, "extras");
        logFrogEvent(path, Arrays.copyOf(extras, extras.length));
        FrogConfigManager.getInstance().getNewFrogConfig();
        // Runs only after logFrogEvent returns, so an invalid path throws before anything reaches
        // SlsClog.
        SlsClog.Companion.log(path, Arrays.copyOf(extras, extras.length));
    }
}
