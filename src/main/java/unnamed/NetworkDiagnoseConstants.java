/*
 * Groups unrelated static helpers beside route-name arrays: a random-range message and an int
 * picker, a comparison-sign check, parcel-based bundle size measurement, an episode video route
 * launcher, and conversions between word and audio report types. measureBundle calls
 * bundleDataSize once before any removal, once after each key removal and once after the restore.
 * It changes the caller's bundle during that work and puts the original entries back in a finally
 * block. toAudioReport maps each word report through toWordRepeatReport.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcel;

import com.vallenix.android.zebraenglish.episode.data.AudioReport;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.picbook.data.WordRepeatReport;
import com.vallenix.android.zebraenglish.record.data.WordReport;
import com.vallenix.android.zebraenglish.record.websocket.data.MultiTextsScoreReport;
import com.zebra.android.common.base.YtkActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkDiagnoseConstants implements RouteRegistry {
    @NotNull
    public static final String[] networkDiagnoseNames = {"networkDiagnose"};
    @NotNull
    public static final String[] oneToOneLiveKeys = {"oneToOneLiveRoom", "isReplay", "liveRoomId"};
    @NotNull
    public static final String[] picbookMachineNames = {"zebraPicbookMachineEntrance"};

    /**
     * Builds the half-open range message; for example, 5 and 5 give "Random range is empty: [5,
     * 5).".
     */
    @NotNull
    public static final String emptyRangeMessage(@NotNull final Number from, @NotNull final Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * True only when the list has exactly one element and that element contains ">", "<" or "=".
     * ["a>=1"] gives true. An empty list, a list of two or more elements, or a null single element
     * gives false, because singleOrNull returns null in those cases.
     */
    public static final boolean hasComparisonSign(@NotNull final List<String> list) {
        final String str = (String) kotlin.collections.CollectionsKt.singleOrNull(list);
        return str != null && (kotlin.text.StringsKt.contains(str, ">", false) || kotlin.text.StringsKt.contains(str, "<", false) || kotlin.text.StringsKt.contains(str, "=", false));
    }

    /**
     * Picks an int in the closed range first..last, and avoids overflow when last is
     * Integer.MAX_VALUE.
     */
    public static final int randomIntInRange(@NotNull final IntBounds range, @NotNull final Random.Default random) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        final int first = range.first;
        final int last = range.last;
        // nextInt's upper bound is exclusive, so last + 1 includes last; for example, [3, 5] calls
        // nextInt(3, 6).
        if (last < Integer.MAX_VALUE) {
            return random.nextInt(first, last + 1);
        }
        // Here last is MAX_VALUE, so last + 1 would overflow. The range is shifted down by one
        // instead: [10, MAX] draws from [9, MAX) and adds 1.
        if (first > Integer.MIN_VALUE) {
            return random.nextInt(first - 1, last) + 1;
        }
        // The range is the full int span, so any int is a valid result.
        return random.nextInt();
    }

    public static final int bundleDataSize(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The parcel comes from the pool and must be recycled; the finally block does that even if
        // writeBundle throws.
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "Parcel.obtain()");
        int size;
        try {
            parcel.writeBundle(bundle);
            // Since the parcel was empty, its data size after the write is the number of bytes the
            // bundle took.
            size = parcel.dataSize();
        } finally {
            parcel.recycle();
        }

        return size;
    }

    /** Measures how many parcel bytes each key of the bundle takes by removing keys one at a time. */
    @NotNull
    public static final SizeTree measureBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        int capacity = bundle.size();
        List<SizeTree> children = new ArrayList<>(capacity);
        // This copy is made before any removal; it supplies the keys to iterate over and the
        // values to restore, because the bundle itself shrinks inside the loop.
        Bundle originalBundle = new Bundle(bundle);

        try {
            // Each key's size is the drop in parcel size when that key is removed. For example,
            // 120 bytes before and 84 after removing "a" records 36 for "a".
            int previousSize = bundleDataSize(bundle);
            for (String key : originalBundle.keySet()) {
                bundle.remove(key);
                int currentSize = bundleDataSize(bundle);
                Intrinsics.checkNotNullExpressionValue(key, "key");
                // Each key becomes a leaf with no children.
                EmptyList emptyChildren = EmptyList.INSTANCE;
                children.add(new SizeTree(key, previousSize - currentSize, emptyChildren));
                previousSize = currentSize;
            }
        } finally {
            // Runs even if a measurement throws, so the caller's bundle gets every original entry
            // back.
            bundle.putAll(originalBundle);
        }

        String name = "Bundle" + System.identityHashCode(bundle);
        // Measured after the restore. The children add up to the size before removals minus the
        // size of the emptied bundle, so this total is larger than their sum by that emptied size.
        int totalSize = bundleDataSize(bundle);
        return new SizeTree(name, totalSize, children);
    }

    /**
     * Builds the episode video route with mission, episode, index, start time and subject extras,
     * then navigates from the activity, which may be null.
     */
    public static final void openEpisodeVideoPlay(@Nullable YtkActivity activity, int missionId, @NotNull Episode episode, int index, long startTime, int subject) {
        Intrinsics.checkNotNullParameter(episode, "episode");
        RouteBuilder builder = RouterBuilder.build("/chneng/EpisodeVideoPlayActivity");
        // withInt takes the value before the key.
        builder.withInt(missionId, "mission_id");
        builder.withInt(episode.getId(), "episode_id");
        // applyInt receives the index, the builder, the "index" key and startTime; its result is
        // stored under "start_time".
        builder.withExtra(RouteParamUtils.applyInt(index, builder, "index", startTime), "start_time");
        builder.withInt(subject, "subject");
        builder.navigate(activity);
    }

    @NotNull
    public static final AudioReport toAudioReport(@NotNull MultiTextsScoreReport report, double score) {
        List<WordReport> wordReports = report.getWordReports();
        ArrayList<WordRepeatReport> repeatReports;
        // A null word list gives an empty list in the result rather than null.
        if (wordReports != null) {
            repeatReports = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wordReports, 10));
            for (WordReport wordReport : wordReports) {
                repeatReports.add(toWordRepeatReport(wordReport));
            }
        } else {
            repeatReports = new ArrayList<>();
        }

        AudioReport audioReport = new AudioReport();
        audioReport.setWordReports(repeatReports);
        audioReport.setIntonationScore(0.0D);
        audioReport.setFluencyScore(0.0D);
        audioReport.setPronunciationScore(0.0D);
        audioReport.setScore(score);
        return audioReport;
    }

    @NotNull
    public static final WordRepeatReport toWordRepeatReport(@NotNull WordReport report) {
        Intrinsics.checkNotNullParameter(report, "<this>");
        WordRepeatReport repeatReport = new WordRepeatReport();
        repeatReport.setWord(report.getName());
        repeatReport.setStartTime(report.getBegin());
        repeatReport.setEndTime(report.getEnd());
        repeatReport.setMissed(report.getMiss());
        repeatReport.setMispronunciation(report.getMisPronunciation());
        repeatReport.setExcellentPronounced(report.getExcellentPronounced());
        repeatReport.setPhones(report.getPhones());
        repeatReport.setWordScore(report.getWordScore());
        repeatReport.setScore(report.getScore());
        return repeatReport;
    }

    @NotNull
    public static final WordReport toWordReport(@NotNull WordRepeatReport report) {
        Intrinsics.checkNotNullParameter(report, "<this>");
        WordReport wordReport = new WordReport();
        wordReport.setName(report.getWord());
        wordReport.setBegin((int) report.getStartTime());
        wordReport.setEnd((int) report.getEndTime());
        wordReport.setMiss(report.getMissed());
        wordReport.setMisPronunciation(report.getMispronunciation());
        wordReport.setExcellentPronounced(report.getExcellentPronounced());
        wordReport.setPhones(report.getPhones());
        return wordReport;
    }
}
