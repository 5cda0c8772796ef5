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
    /**
     * Logs one event whose path must yield exactly three non-empty parts, used in order as
     * category, page and action. Extras are stored as text in insertion order, and on a repeated
     * key the last pair wins. A bad path throws before anything is logged.
     */
    public static final void logTimedFrogEvent(@NotNull String str, long j, @NotNull Pair<String, ? extends Object>... pairArr) throws IllegalArgumentException {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pairArr, "extras");
        Iterable pairs = (Iterable) kotlin.collections.ArraysKt.toList(pairArr);
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        // The map never starts below 16 slots, even for zero or one extra.
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Pair pair : (Iterable<Pair>) pairs) {
            Object first = pair.getFirst();
            // String.valueOf turns a null value into the text "null" rather than dropping the key.
            String valueOf = String.valueOf(pair.getSecond());
            Pair pair2 = new Pair(first, valueOf);
            linkedHashMap.put(pair2.getFirst(), pair2.getSecond());
        }
        FrogData frogData = new FrogData(FrogUserProvider.provide(), FrogSessionProvider.provide(), str, j, linkedHashMap);
        Iterable segments = (Iterable) kotlin.text.StringsKt.split(str, new String[]{"/"}, false, 4);
        List arrayList = new ArrayList();
        for (Object obj : segments) {
            // Empty parts are dropped before the count, so they never count toward the three.
            if (((String) obj).length() != 0) {
                arrayList.add(obj);
            }
        }
        // The url must consist of exactly three non-empty segments.
        if (arrayList.size() != 3) {
            throw new IllegalArgumentException("Url is not illegal, it must be like /time/EpisodeChapterTime/duration");
        }
        frogData.category = (String) arrayList.get(0);
        frogData.page = (String) arrayList.get(1);
        frogData.action = StringsKt.replace((String) arrayList.get(2), "/", "", false);
        Frog.log(frogData);
    }

    /**
     * Same as the timed variant, with the time fixed at 0.
     */
    public static final void logFrogEvent(@NotNull String str, @NotNull Pair<String, ? extends Object>... pairArr) throws IllegalArgumentException {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pairArr, "extras");
        logTimedFrogEvent(str, 0L, Arrays.copyOf(pairArr, pairArr.length));
    }

    /**
     * The Frog event goes first, so a rejected path throws before anything is sent to SLS.
     */
    public static final void logFrogAndSls(@NotNull String str, @NotNull Pair<String, ? extends Object>... pairArr) throws IllegalArgumentException {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pairArr, "extras");
        logFrogEvent(str, Arrays.copyOf(pairArr, pairArr.length));
        FrogConfigManager.getInstance().getNewFrogConfig();
        SlsClog.Companion.log(str, Arrays.copyOf(pairArr, pairArr.length));
    }
}
