/*
 * Declares the calls that open a screen, start a chapter, or start a Cocos or frog game. It also
 * supplies static helpers that apply bit flags to the arguments before forwarding them to an
 * implementation's openActivity or startCocosFrogGame.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.zebraenglish.episode.data.Chapter;

import org.cocos2dx.cpp.data.CocosFrogData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityLauncher {

    public static final class LauncherDefaults {
        /**
         * Forwards url in the moduleName slot and title in the className slot, with withAudio
         * always false. For example, flags 0x60 turn off both enableBack and verticalScreen.
         */
        public static void openWithDefaults(ActivityLauncher activityLauncher, Context context, int requestCode, String url, String title, boolean enabledBack, boolean verticalScreen,
                int flags) {
            // Bit 32 forces back navigation off whatever enabledBack says.
            boolean enableBack = (flags & 32) != 0 ? false : enabledBack;
            // Bit 0x40 overrides verticalScreen to false.
            if ((flags & 0x40) != 0) {
                verticalScreen = false;
            }
            activityLauncher.openActivity(url, false, title, enableBack, verticalScreen, requestCode, context);
        }

        public static void startCocosWithDefaults(ActivityLauncher activityLauncher, Context context, String multiLevelType, String yfdChapterId,
                String frogData, int gameType, int numsPerChapter, int numChapters, long uniId, int flags) {
            // Bit 0x80 replaces uniId with -1, so flags 0x80 with uniId 42 forwards -1.
            // cocosFrogData is always passed as null.
            activityLauncher.startCocosFrogGame(context, multiLevelType, yfdChapterId, frogData, gameType, numsPerChapter, numChapters, (flags & 0x80) != 0 ? -1L
                    : uniId, null);
        }
    }

    void openActivity(@Nullable String moduleName, boolean withAudio, @Nullable String className, boolean withFavourite, boolean withFavouriteDialog, int requestCode, @Nullable Context context);

    void startChapter(@Nullable Context context, @NotNull Chapter chapter, int missionId, int episodeId, int chapterIndex, long userId, boolean isOral);

    /** Starts a Cocos game chapter from its main script and folder, with the chapter's JSON. */
    void startCocos(@Nullable Context context, @Nullable String mainScript, @Nullable String path, @Nullable String chapterJson, int missionId, int episodeId, int chapterIndex);

    void startCocosFrogGame(@Nullable Context context, @Nullable String multiLevelType, @Nullable String yfdChapterId, @Nullable String frogData, int gameType, int numsPerChapter, int numChapters, long uniId, @Nullable CocosFrogData cocosFrogData);
}
