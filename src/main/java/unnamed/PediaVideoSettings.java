/*
 * Settings object for the video player, resource files and the encyclopedia cache. Player
 * preferences (quality, subtitles, per-id language pack) go through a per-account key-value store
 * that is fetched again on every call, and file lookups go to DownloaderServiceApi. Static helpers
 * log record-service events, build and enqueue episode download requests, and derive a multi-round
 * group id from a room.
 */
package unnamed;

import android.webkit.URLUtil;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.livecast.data.Room;
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader;
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.utils.EpisodeUtil;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PediaVideoSettings implements VideoPlayerSettings, ResourceFileProvider, EncyclopediaCacheCleaner {
    @NotNull
    public static final PediaVideoSettings INSTANCE = new PediaVideoSettings();

    @NotNull
    public static final String[] roomKeys = {"aiOralReplay", "roomIds"};

    @NotNull
    public static final NamedKey invalidModuleNotifier = new NamedKey<>("InvalidModuleNotifier");

    /**
     * A second, separate instance; the class has no instance fields, so both instances behave the
     * same.
     */
    @NotNull
    public static final PediaVideoSettings SHARED_INSTANCE = new PediaVideoSettings();

    public static final void logRecordEvent(String event, Map params) {
        ServiceLogger.INSTANCE.log("recordService", event, params);
    }

    public static void logRecordEvent(String event) {
        // Overload that logs the event with an empty parameter map.
        logRecordEvent(event, kotlin.collections.MapsKt.emptyMap());
    }

    public static final void downloadEpisode(@Nullable ZBEasyDownloader downloader, @Nullable Episode episode,
            @NotNull Function0 onComplete, @Nullable Function1 onProgress, @Nullable Function1 onFailure,
            @Nullable Function1 onFileComplete, @Nullable Function1 onStart, @Nullable Function1 onStatus,
            @Nullable Function1 onCancel, int priority, @Nullable DownloadContext downloadContext) {
        // A null episode or a null URL list gives an empty list, so a request is still built, with
        // no URLs and a total size of 0.
        List<String> resourceUrls = episode != null ? episode.getResourceUrls() : null;
        Iterable<String> urls = resourceUrls == null ? new ArrayList<>() : resourceUrls;
        ArrayList<String> validUrls = new ArrayList<>();
        for (String url : urls) {
            // URLUtil.isValidUrl drops malformed or null entries before they reach the downloader.
            if (URLUtil.isValidUrl(url)) {
                validUrls.add(url);
            }
        }
        // Extra resource URLs pass through the same validity filter and are set on the builder as
        // a separate list.
        ArrayList extraUrls = EpisodeUtil.getExtraResourceUrls(episode);
        ArrayList<String> validExtraUrls = new ArrayList<>();
        for (Object url : extraUrls) {
            if (URLUtil.isValidUrl((String) url)) {
                validExtraUrls.add((String) url);
            }
        }
        long totalSize = episode != null ? episode.getTotalSize() : 0L;
        ZBEasyRequestBuilder builder = new ZBEasyRequestBuilder();
        builder.urls = validUrls;
        builder.extraUrls = validExtraUrls;
        builder.onComplete = onComplete;
        builder.onProgress = onProgress;
        builder.onFailure = onFailure;
        builder.onFileComplete = onFileComplete;
        builder.onStart = onStart;
        builder.onStatus = onStatus;
        builder.totalSize = totalSize;
        builder.onCancel = onCancel;
        builder.priority = priority;
        builder.downloadContext = downloadContext;
        DownloadRequest request = builder.build();
        // With a null downloader the request is still built, but nothing is enqueued.
        if (downloader != null) {
            downloader.enqueue(request);
        }
    }

    // Bits of mask select which optional arguments fall back to their defaults.
    public static void downloadEpisodeWithDefaults(ZBEasyDownloader downloader, Episode episode, Function0 onComplete,
            Function1 onProgress, Function1 onFailure, Function1 onFileComplete, Function1 onCancel, int priority,
            DownloadContext downloadContext, int mask) {
        // Each set bit replaces one argument: 0x10 nulls onFileComplete, 0x80 nulls onCancel,
        // 0x100 sets priority to 0 and 0x200 nulls downloadContext, while onStart and onStatus are
        // always null. For example, mask 0x110 drops onFileComplete and uses priority 0.
        downloadEpisode(downloader, episode, onComplete, onProgress, onFailure,
                (mask & 0x10) != 0 ? null : onFileComplete, null, null,
                (mask & 0x80) != 0 ? null : onCancel, (mask & 0x100) != 0 ? 0 : priority,
                (mask & 0x200) != 0 ? null : downloadContext);
    }

    public static final int getMultiRoundsGroupId(@NotNull Room room) {
        // Returns the room's group id only for grey multi-round rooms, and -1 otherwise.
        return room.getGreyMultiRoundsRoom() ? room.getGroupId() : -1;
    }

    @Override
    public final void clearCache() {
        LinkedHashMap linkedHashMap = KvStoreRegistry.stores;
        // Clears the whole store named encyclopedia_card.
        KvStoreRegistry.getStore("encyclopedia_card", null).clear();
    }

    @Override
    @Nullable
    public final File getFileByResource(@Nullable String str) {
        DownloaderServiceApi downloaderServiceApi = DownloaderServiceApi.INSTANCE;
        return downloaderServiceApi.getFileByResourceDownloader(str);
    }

    @Override
    public final int getLanguagePack(long j) {
        // The key is the prefix, a space, then the id, so id 42 reads "video_language_pack_ 42";
        // the result is -1 when unset. setLanguagePack writes the same key, so both places must
        // keep this exact format.
        return videoPlayerStore().getInt("video_language_pack_ " + j, -1);
    }

    public static KeyValueStore videoPlayerStore() {
        LinkedHashMap linkedHashMap = KvStoreRegistry.stores;
        // Looks up the per-account store named pedia_video_player_store through the account
        // service on every call; nothing is cached in a field.
        return UserStores.forAccount(AccountServiceApi.INSTANCE, "pedia_video_player_store");
    }

    @Override
    @NotNull
    public final File getDownloadDir() {
        DownloaderServiceApi downloaderServiceApi = DownloaderServiceApi.INSTANCE;
        return downloaderServiceApi.getDownloadDirByResourceDownloader();
    }

    @Override
    public final int getVideoQuality() {
        // Returns -1 when no quality has been stored.
        return videoPlayerStore().getInt("video_quality", -1);
    }

    @Override
    public final boolean isSubtitleOn() {
        // Subtitles default to on when the flag has never been set.
        return videoPlayerStore().get("subtitle_on", true);
    }

    @Override
    public final void setLanguagePack(int i, long j) {
        videoPlayerStore().putInt("video_language_pack_ " + j, i);
    }

    @Override
    public final void setVideoQuality(int i) {
        videoPlayerStore().putInt("video_quality", i);
    }

    @Override
    public final void setSubtitleOn(boolean z) {
        videoPlayerStore().putBoolean("subtitle_on", z);
    }
}
