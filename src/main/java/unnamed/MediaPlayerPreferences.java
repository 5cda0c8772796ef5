/*
 * Media player settings held as a singleton. Setters update static fields and write through to a
 * per-user preference store named "zebra_media_player_store". Getters read back from that store
 * rather than from the fields.
 */
package unnamed;

import com.zebra.android.common.util.DisplayUtils;
import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;

public final class MediaPlayerPreferences implements MediaPlayerSettings {
    @NotNull
    public static final MediaPlayerPreferences INSTANCE = new MediaPlayerPreferences();
    public static int videoQuality;
    /**
     * Starts true on tablets, matching the default used by isSubtitleOn.
     */
    public static boolean subtitleOn = DisplayUtils.isPad();

    /**
     * Builds the store on each call rather than caching it.
     */
    public static PreferenceStore2 getPreferences() {
        return ComposeUtils.createUserStateFlow(AccountServiceApi.INSTANCE, "zebra_media_player_store");
    }

    @Override
    public final int getRetryDelay(long j) {
        // Every attempt gets a zero delay, whatever the retry count.
        return 0;
    }

    @Override
    public final boolean isSubtitleOn() {
        // An unset value falls back to whether the device is a tablet.
        return MediaPlayerPreferences.getPreferences().get("subtitle_on", DisplayUtils.isPad());
    }

    @Override
    public final void onProgressUpdate(int i, long j) {
    }

    @Override
    public final void setVideoQuality(int quality) {
        videoQuality = quality;
        getPreferences().putInt("video_quality", videoQuality);
    }

    @Override
    public final void setSubtitleOn(boolean on) {
        subtitleOn = on;
        getPreferences().putBoolean("subtitle_on", subtitleOn);
    }

    @Override
    public final int getVideoQuality() {
        // An unset value returns -1.
        return MediaPlayerPreferences.getPreferences().getInt("video_quality", -1);
    }
}
