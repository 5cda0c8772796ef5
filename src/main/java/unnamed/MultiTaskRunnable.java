/*
 * A Runnable that picks one of five jobs by kind and casts target to the type that job expects.
 * The jobs are: show a toast for a delete-episode message, hand a presenter to its scheduled task,
 * retry loading quiz resources, shift a collapsed word-box panel, or restore an interrupted
 * session replay. The replay branch reads the stored replay id, parses the ongoing segment file
 * into key=value settings, rebuilds the last segment from cached frames and recorded events, and
 * captures it through the hub. Each replay path that does not throw ends by calling U, with either
 * the id or an empty string. Any throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.livecast.data.Room;
import com.vallenix.android.livecast.util.LiveResourceHelper;
import com.vallenix.android.zebraenglish.episode.fragment.WordBoxPageFragment;
import com.vallenix.android.zebraenglish.mqtt.data.DeleteEpisodeMqttMessage;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicLivePresenter;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SentryReplayEvent;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.ReplayIntegration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt__SequencesKt;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 pick the first four jobs, and any other value runs the
     * replay restore.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on. If its type does not match the kind, the
     * cast throws ClassCastException, and the outer catch rethrows it.
     */
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    ZebraToastUtilKt.showToast("收到删除 Episode 消息: " + (DeleteEpisodeMqttMessage) this.target);
                    return;
                case 1:
                    GroupVideoMicLivePresenter.handleScheduledTask((GroupVideoMicLivePresenter) this.target);
                    return;
                case 2:
                    LiveResourceHelper helper = (LiveResourceHelper) this.target;
                    Intrinsics.checkNotNullParameter(helper, "this$0");
                    // Counts this attempt before reloading. The room must already be set;
                    // otherwise a lateinit access error is thrown.
                    helper.retryCount++;
                    Room room = helper.room;
                    if (room != null) {
                        helper.loadQuizResources(room.getQuizId(), true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("room");
                        throw null;
                    }
                case 3:
                    WordBoxPageFragment fragment = (WordBoxPageFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only a collapsed panel is moved: it is shifted right by 121 dp converted to
                    // pixels. An expanded panel is left as it is.
                    if (fragment.collapsed) {
                        fragment.getPanelView().setTranslationX(DensityUtils.dpToPx(121));
                        return;
                    }
                    return;
                default:
                    int q = ReplayIntegration.q;
                    ReplayIntegration integration = (ReplayIntegration) this.target;
                    Intrinsics.checkNotNullParameter(integration, "this$0");
                    SentryOptions sentryOptions = integration.options;
                    // options is checked again before each use. A null value throws the lateinit
                    // error, which the outer catch rethrows.
                    if (sentryOptions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("options");
                        throw null;
                    }
                    // Without a persisting scope observer there is nothing to read, so control
                    // falls through to U with an empty string.
                    io.sentry.cache.j scopeObserver = sentryOptions.findPersistingScopeObserver();
                    if (scopeObserver != null) {
                        SentryOptions sentryOptions2 = integration.options;
                        if (sentryOptions2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        // Reads the id stored under replay.json as a String. A null result skips
                        // the restore.
                        String str = (String) scopeObserver.b(sentryOptions2, "replay.json", String.class);
                        if (str != null) {
                            io.sentry.protocol.r replayId = new io.sentry.protocol.r(str);
                            // An id equal to r.b is not restored, and U receives an empty string.
                            if (replayId.equals(io.sentry.protocol.r.b)) {
                                integration.U("");
                                return;
                            }
                            SentryOptions sentryOptions3 = integration.options;
                            if (sentryOptions3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("options");
                                throw null;
                            }
                            String cacheDirPath = sentryOptions3.getCacheDirPath();
                            File file = null;
                            // If no cache directory is set, file stays null and a warning is
                            // logged. The segment file below is then resolved relative to the
                            // working directory.
                            if (cacheDirPath != null && cacheDirPath.length() != 0) {
                                String cacheDirPath2 = sentryOptions3.getCacheDirPath();
                                Intrinsics.checkNotNull(cacheDirPath2);
                                // The folder is named replay_ followed by the id's string form,
                                // and mkdirs creates it together with any missing parents.
                                file = new File(cacheDirPath2, "replay_" + replayId);
                                file.mkdirs();
                            } else {
                                sentryOptions3.getLogger().d(SentryLevel.WARNING, "SentryOptions.cacheDirPath is not set, session replay is no-op");
                            }
                            File segmentFile = new File(file, ".ongoing_segment");
                            io.sentry.android.replay.b lastSegment;
                            // With no ongoing segment there is nothing to resume: the folder is
                            // passed to d.a and lastSegment stays null.
                            if (!segmentFile.exists()) {
                                sentryOptions3.getLogger().d(SentryLevel.DEBUG, "No ongoing segment found for replay: %s", replayId);
                                io.sentry.util.d.a(file);
                                lastSegment = null;
                            } else {
                                // Each line of the segment file holds one key=value pair.
                                LinkedHashMap segmentValues = new LinkedHashMap<>();
                                Charset charset = TextCharsets.defaultCharset;
                                FileInputStream fileInputStream = new FileInputStream(segmentFile);
                                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset);
                                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                                try {
                                    Iterator lines = ((OnceOnlySequence) SequencesKt__SequencesKt.k(new ReaderLinesSequence(bufferedReader))).iterator();
                                    while (lines.hasNext()) {
                                        String line = (String) lines.next();
                                        // Splits at the first '=' only (limit 2), so a value may
                                        // itself contain '='. For example, config.width=1080 gives
                                        // key config.width and value 1080. A repeated key keeps
                                        // its last value. A line with no '=' yields one part, so
                                        // get(1) throws and the outer catch ends run.
                                        List parts = kotlin.text.StringsKt.split(line, new String[]{"="}, false, 2);
                                        Pair pair = new Pair<>((String) parts.get(0), (String) parts.get(1));
                                        segmentValues.put(pair.getFirst(), pair.getSecond());
                                    }
                                } catch (Throwable readError) {
                                    // On a read error the reader is closed with that error
                                    // attached and the error is rethrown. On success the reader is
                                    // closed right after the loop.
                                    try {
                                        throw readError;
                                    } finally {
                                        CloseableKt.closeFinally(bufferedReader, readError);
                                    }
                                }
                                CloseableKt.closeFinally(bufferedReader, null);
                                String heightValue = (String) segmentValues.get("config.height");
                                // Numeric settings go through toIntOrNull, so a missing or
                                // non-numeric value becomes null. For example,
                                // config.frame-rate=abc gives null, and the check below then
                                // rejects the segment.
                                Integer height = heightValue != null ? StringsKt.toIntOrNull(heightValue) : null;
                                String widthValue = (String) segmentValues.get("config.width");
                                Integer width = widthValue != null ? StringsKt.toIntOrNull(widthValue) : null;
                                String frameRateValue = (String) segmentValues.get("config.frame-rate");
                                Integer frameRate = frameRateValue != null ? StringsKt.toIntOrNull(frameRateValue) : null;
                                String bitRateValue = (String) segmentValues.get("config.bit-rate");
                                Integer bitRate = bitRateValue != null ? StringsKt.toIntOrNull(bitRateValue) : null;
                                String segmentIdValue = (String) segmentValues.get("segment.id");
                                Integer segmentId = segmentIdValue != null ? StringsKt.toIntOrNull(segmentIdValue) : null;
                                Date segmentTimestamp = null;
                                try {
                                    String timestampValue = (String) segmentValues.get("segment.timestamp");
                                    segmentTimestamp = DateParsing.parseDate(timestampValue == null ? "" : timestampValue);
                                } catch (Throwable ignored) {
                                    // An unreadable timestamp leaves it unset.
                                }
                                SentryReplayEvent.ReplayType replayType = null;
                                try {
                                    String typeValue = (String) segmentValues.get("replay.type");
                                    // valueOf("") always throws, so a missing replay.type also
                                    // ends up as a null replayType through the catch below.
                                    replayType = SentryReplayEvent.ReplayType.valueOf(typeValue == null ? "" : typeValue);
                                } catch (Throwable ignored) {
                                    // An unknown type leaves it unset.
                                }
                                // Every number, the timestamp and the type must be present, and
                                // segment.id must not be -1. Otherwise the folder goes to d.a and
                                // nothing is restored.
                                if (height != null && width != null && frameRate != null && bitRate != null && segmentId != null
                                        && (segmentId.intValue() != -1 && segmentTimestamp != null && replayType != null)) {
                                    // The arguments are, in order: width, height, 1.0, 1.0, frame
                                    // rate, bit rate. Width comes before height here even though
                                    // it is read second.
                                    io.sentry.android.replay.n recorderConfig = new io.sentry.android.replay.n(width.intValue(),
                                            height.intValue(), 1.0F, 1.0F, frameRate.intValue(), bitRate.intValue());
                                    ReplayCache replayCache = new ReplayCache(sentryOptions3, replayId);
                                    // The array that listFiles returns is discarded; the call runs
                                    // filter e over the cache folder before replayCache.h is read.
                                    File replayCacheDir = replayCache.e();
                                    if (replayCacheDir != null) {
                                        replayCacheDir.listFiles(new io.sentry.android.replay.e(replayCache));
                                    }
                                    ArrayList frames = replayCache.h;
                                    // With no cached frames, the folder goes to d.a and nothing is
                                    // restored.
                                    if (frames.isEmpty()) {
                                        sentryOptions3.getLogger().d(SentryLevel.DEBUG, "No frames found for replay: %s, deleting the replay", replayId);
                                        io.sentry.util.d.a(file);
                                        lastSegment = null;
                                    } else {
                                        // Frames are sorted with comparator f, and only when there
                                        // are at least two.
                                        if (frames.size() > 1) {
                                            CollectionsKt.sortWith(frames, new io.sentry.android.replay.f<>());
                                        }
                                        SentryReplayEvent.ReplayType sessionType = SentryReplayEvent.ReplayType.SESSION;
                                        // A SESSION replay keeps the stored segment id as its
                                        // index. Any other type starts at index 0 and takes its
                                        // start time from the first frame's b value instead of
                                        // segment.timestamp.
                                        int segmentIndex = replayType == sessionType ? segmentId.intValue() : 0;
                                        if (replayType != sessionType) {
                                            segmentTimestamp = DateParsing.fromMillis(((io.sentry.android.replay.h) kotlin.collections.CollectionsKt.first(frames)).b);
                                            Intrinsics.checkNotNullExpressionValue(segmentTimestamp, "{\n          // in buffer\u2026st().timestamp)\n        }");
                                        }
                                        // Duration runs from the start time to the last frame's b
                                        // value, plus one frame interval in whole milliseconds.
                                        // For example, start 10000, last 12000 and 4 fps give
                                        // 12000 - 10000 + 1000/4 = 2250. Integer division adds 0
                                        // above 1000 fps, and 0 fps throws ArithmeticException.
                                        long duration = ((io.sentry.android.replay.h) kotlin.collections.CollectionsKt.last(frames)).b
                                                - segmentTimestamp.getTime() + 1000 / frameRate.intValue();
                                        String recordingValue = (String) segmentValues.get("replay.recording");
                                        Object events;
                                        // replay.recording is deserialized with the options
                                        // serializer into io.sentry.o, and its b list is copied
                                        // into a LinkedList. A missing value, a null result or a
                                        // null list each give an empty list.
                                        if (recordingValue != null) {
                                            StringReader stringReader = new StringReader(recordingValue);
                                            io.sentry.o recording = sentryOptions3.getSerializer().b(stringReader, io.sentry.o.class);
                                            if ((recording != null ? recording.b : null) != null) {
                                                List recordedEvents = recording.b;
                                                Intrinsics.checkNotNull(recordedEvents);
                                                events = new LinkedList<>((Collection) recordedEvents);
                                            } else {
                                                events = null;
                                            }
                                            if (events == null) {
                                                events = EmptyList.INSTANCE;
                                            }
                                        } else {
                                            events = EmptyList.INSTANCE;
                                        }
                                        String screenAtStart = (String) segmentValues.get("replay.screen-at-start");
                                        // The events are sorted with comparator g before they go
                                        // into the segment.
                                        List sortedEvents = kotlin.collections.CollectionsKt.sortedWith((Iterable) events, new io.sentry.android.replay.g<>());
                                        // The screen-at-start value may be null here, because a
                                        // missing key is passed on as it is.
                                        lastSegment = new io.sentry.android.replay.b(recorderConfig, replayCache, segmentTimestamp,
                                                segmentIndex, duration, replayType, screenAtStart, sortedEvents);
                                    }
                                } else {
                                    sentryOptions3.getLogger().d(SentryLevel.DEBUG, "Incorrect segment values found for replay: %s, deleting the replay", replayId);
                                    io.sentry.util.d.a(file);
                                    lastSegment = null;
                                }
                            }
                            // When nothing could be restored, U gets an empty string and no replay
                            // is sent.
                            if (lastSegment == null) {
                                integration.U("");
                                return;
                            }
                            SentryOptions sentryOptions4 = integration.options;
                            if (sentryOptions4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("options");
                                throw null;
                            }
                            // Breadcrumbs are used only if the stored value is a List; anything
                            // else, including null, is passed on as null.
                            Object breadcrumbsObject = scopeObserver.b(sentryOptions4, "breadcrumbs.json", List.class);
                            List breadcrumbs = breadcrumbsObject instanceof List ? (List) breadcrumbsObject : null;
                            EventHub hub = integration.d_3;
                            SentryOptions sentryOptions5 = integration.options;
                            if (sentryOptions5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("options");
                                throw null;
                            }
                            io.sentry.android.replay.n segmentConfig = lastSegment.a;
                            // Copies the segment's events into a fresh LinkedList before handing
                            // them to k.a.a.
                            LinkedList segmentEvents = new LinkedList<>((Collection) lastSegment.h);
                            io.sentry.android.replay.capture.k.b replaySegment = io.sentry.android.replay.capture.k.a.a(hub,
                                    sentryOptions5, lastSegment.e, lastSegment.c, replayId, lastSegment.d, segmentConfig.b,
                                    segmentConfig.a, lastSegment.f, lastSegment.b, segmentConfig.e, segmentConfig.f,
                                    lastSegment.g, breadcrumbs, segmentEvents);
                            // Only a result of type k.b.a is sent. Any other result skips sending,
                            // but U still receives the id.
                            if (replaySegment instanceof io.sentry.android.replay.capture.k.b.a) {
                                EventHint hint = io.sentry.util.e.a(new ReplayIntegration.a());
                                io.sentry.android.replay.capture.k.b.a created = (io.sentry.android.replay.capture.k.b.a) replaySegment;
                                EventHub hub2 = integration.d_3;
                                created.getClass();
                                // With no hub nothing is captured. With a hub, the hint carries
                                // created.b as the recording, and captureReplay receives
                                // created.a.
                                if (hub2 != null) {
                                    hint.replayRecording = created.b;
                                    Unit unit = Unit.INSTANCE;
                                    hub2.captureReplay(created.a, hint);
                                }
                            }
                            // U receives the stored id string here, unlike the empty string passed
                            // on every path that restores nothing.
                            integration.U(str);
                            return;
                        }
                    }
                    integration.U("");
                    return;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable without wrapping it, checked exceptions such as
            // IOException included, because run cannot declare them.
            throw sneakyThrow(th);
        }
    }

    /**
     * T is erased at run time, so the cast does nothing and the throwable leaves as it is, while
     * javac needs no throws clause at the call site. The RuntimeException return type is never
     * actually produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
