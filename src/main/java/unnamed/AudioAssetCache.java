/*
 * Maps question type ids to MP3 files bundled in the app's assets and serves them as files on
 * disk. The constructor fills a fixed SparseArray, and isSupported and hasLocalAudio both answer
 * by looking up a key in it. getAudioPath copies the asset into an audio subdirectory of the app
 * cache directory the first time an id is asked for, then reuses that copy. Several ids share one
 * asset and therefore one cached file. needsDownload returns false for every id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioAssetCache implements AudioResourceProvider {

    @NotNull
    public final SparseArray<String> audioPaths;

    public AudioAssetCache() {
        SparseArray<String> sparseArray = new SparseArray<>();
        sparseArray.put(404, "audio/chinese_xuanyixuan.mp3");
        sparseArray.put(405, "audio/chinese_xuanyixuan.mp3");
        sparseArray.put(417, "audio/chinese_xuanyixuan.mp3");
        sparseArray.put(418, "audio/chinese_xuanyixuan.mp3");
        sparseArray.put(446, "audio/chinese_read_and_read.mp3");
        sparseArray.put(459, "audio/chinese_line.mp3");
        sparseArray.put(4009, "audio/chinese_lian_yi_lian.mp3");
        sparseArray.put(4008, "audio/chinese_lian_yi_lian.mp3");
        sparseArray.put(489, "audio/chinese_story_hill.mp3");
        sparseArray.put(4017, "audio/chinese_liu_cheng_tu.mp3");
        sparseArray.put(458, "audio/chinese_choose_from_idiom.mp3");
        sparseArray.put(461, "audio/chinese_choose_idiom_complete_sentence.mp3");
        sparseArray.put(462, "audio/chinese_complete_sentence.mp3");
        sparseArray.put(463, "audio/chinese_choose_from_verse.mp3");
        sparseArray.put(465, "audio/chinese_read_pinyin_and_choose.mp3");
        sparseArray.put(480, "audio/chinese_spelling_read_pinyin.mp3");
        sparseArray.put(4028, "audio/chinese_choice_word_meaning_read_sentence.mp3");
        sparseArray.put(4025, "audio/chinese_tian_yi_tian.mp3");
        sparseArray.put(4026, "audio/chinese_read_dot.mp3");
        sparseArray.put(4031, "audio/chinese_tian_yi_tian.mp3");
        sparseArray.put(4032, "audio/chinese_tian_yi_tian.mp3");
        sparseArray.put(4007, "audio/chinese_word_classify.mp3");
        sparseArray.put(4002, "audio/chinese_choose_pronunciation.mp3");
        sparseArray.put(4004, "audio/chinese_choice_sense_underDot.mp3");
        sparseArray.put(4022, "audio/chinese_character_classify.mp3");
        sparseArray.put(4034, "audio/chinese_xuanyixuan_high.mp3");
        sparseArray.put(4035, "audio/chinese_xuanyixuan_high.mp3");
        sparseArray.put(4033, "audio/chinese_corresponding_character.mp3");
        sparseArray.put(485, "audio/chinese_petal.mp3");
        sparseArray.put(4036, "audio/chinese_xuanyixuan.mp3");
        sparseArray.put(4037, "audio/chinese_xuanyixuan_high.mp3");
        sparseArray.put(4038, "audio/chinese_tian_yi_tian.mp3");
        sparseArray.put(4039, "audio/chinese_tian_yi_tian.mp3");
        this.audioPaths = sparseArray;
    }

    @Override
    public final boolean isSupported(int questionType) {
        // indexOfKey returns a negative value for an absent key, so any id not put in the
        // constructor is unsupported.
        return this.audioPaths.indexOfKey(questionType) >= 0;
    }

    // Copies the bundled asset into the audio cache directory on first use and returns the cached file's path.
    @Override
    @Nullable
    public final String getAudioPath(int questionType) {
        String assetPath = this.audioPaths.get(questionType);
        if (assetPath == null) {
            return null;
        }
        // The cache directory is created if needed before any lookup or copy.
        File audioDir = new File(AppDirs.getCacheDir(), "audio");
        FileHelper.ensureDir(audioDir);
        File assetFile = new File(assetPath);
        // The cached file is named after the asset's last path segment; for example, id 446 maps
        // to audio/chinese_read_and_read.mp3 and is cached as chinese_read_and_read.mp3 in the
        // audio directory.
        File cacheFile = new File(audioDir, assetFile.getName());
        // An existing file is returned without opening the asset again; because a caught failure
        // below deletes its file, a partial copy from such a failure is not found here.
        if (cacheFile.exists()) {
            return cacheFile.getAbsolutePath();
        }
        try {
            InputStream open = AppContext.get().getAssets().open(assetPath);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            // Try-with-resources closes both streams before the path is returned; the copy uses an
            // 8192-byte buffer.
            try (InputStream input = open; FileOutputStream fileOutputStream = new FileOutputStream(cacheFile)) {
                kotlin.io.ByteStreamsKt.copyTo(input, fileOutputStream, 8192);
            }
            return cacheFile.getAbsolutePath();
        } catch (Throwable error) {
            cacheFile.delete();
            ErrorLogger.instance.e(error);
            return null;
        }
    }

    @Override
    public final boolean hasLocalAudio(int questionType) {
        // Same test as isSupported: every mapped id counts as having local audio.
        return this.audioPaths.indexOfKey(questionType) >= 0;
    }

    @Override
    public final boolean needsDownload(int questionType) {
        return false;
    }
}
