/*
 * Maps a fixed set of item type codes to bundled mp3 assets and copies an asset, on first request,
 * into an audio folder under the resource root so callers get a real file path. The map filled in
 * the constructor drives every answer: a type is selectable and visible exactly when it has an
 * entry, and no type is ever expanded. getLabel returns the cached file when it exists, and
 * otherwise streams the asset into a temp file and renames it into place.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseArray;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.zebra.lib.log.tags.BizTag;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChineseAudioAssetProvider implements ItemStateProvider {

    @NotNull
    public final SparseArray<String> audioPaths = new SparseArray<>();

    public ChineseAudioAssetProvider() {
        // Types 4008 and 4009 share one asset, so both resolve to the same cached file.
        this.audioPaths.put(473, "audio/chinese_choose_punctuation.mp3");
        this.audioPaths.put(4009, "audio/chinese_lian_yi_lian.mp3");
        this.audioPaths.put(4008, "audio/chinese_lian_yi_lian.mp3");
        this.audioPaths.put(489, "audio/chinese_story_hill.mp3");
        this.audioPaths.put(4017, "audio/chinese_liu_cheng_tu.mp3");
        this.audioPaths.put(485, "audio/chinese_petal.mp3");
        this.audioPaths.put(4016, "audio/chinese_text_sort.mp3");
    }

    @Override
    public final boolean isSelectable(int itemType) {
        return this.audioPaths.indexOfKey(itemType) >= 0;
    }

    @Override
    @Nullable
    public final String getLabel(int itemType) {
        String assetPath = this.audioPaths.get(itemType);
        if (assetPath == null) {
            return null;
        }
        File audioDir = new File(ResourceFileHelper.getRootDir(), "audio");
        DirUtils.ensureDir(audioDir.getAbsolutePath());
        // Only the last path segment is kept, so "audio/chinese_petal.mp3" is cached as
        // chinese_petal.mp3 directly inside audioDir.
        File assetFile = new File(new File(assetPath).getName());
        File cacheFile = new File(audioDir, assetFile.getName());
        if (cacheFile.exists()) {
            return cacheFile.getAbsolutePath();
        }
        File tmp = null;
        InputStream open = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Copying into a temp file and then renaming it means a partly written copy never
            // appears under the cacheFile name.
            tmp = File.createTempFile(assetFile.getName(), ".tmp", audioDir);
            open = AppContext.get().getAssets().open(assetPath);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            fileOutputStream = new FileOutputStream(tmp);
            kotlin.io.ByteStreamsKt.copyTo(open, fileOutputStream, 8192);
            open.close();
            fileOutputStream.close();
            // A failed rename is accepted when cacheFile already exists, for example when another
            // caller finished the same copy first.
            if (!tmp.renameTo(cacheFile) && !cacheFile.exists()) {
                throw new IOException("Cannot move " + tmp + " to " + cacheFile);
            }
            return cacheFile.getAbsolutePath();
        } catch (Throwable th) {
            BizTag bizTag = BizTag.ChnQuiz;
            LogHelper.withTag(LogHelper.DEFAULT, bizTag, (String) null, 6).e(th);
            return null;
        } finally {
            closeQuietly(open);
            closeQuietly(fileOutputStream);
            if (tmp != null && tmp.exists()) {
                tmp.delete();
            }
        }
    }

    private static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public final boolean isVisible(int itemType) {
        return this.audioPaths.indexOfKey(itemType) >= 0;
    }

    @Override
    public final boolean isExpanded(int itemType) {
        return false;
    }
}
