/*
 * A mutable holder for one page: source and cache files, a key, spelling indexes keyed by integer,
 * a bitmap, content, a position index, a list of ids and a display mode. Every field except mode
 * may be null, and mode starts as PageMode.Normal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.chneng.model.PageContent;

import galrinia.model.PageMode;
import galrinia.model.SpellingIndex;

public final class PageData2 {

    @Nullable
    public File file;

    @Nullable
    public File cacheFile;

    @Nullable
    public String key;

    @Nullable
    public Map<Integer, ? extends List<SpellingIndex>> spellingIndexes;

    @Nullable
    public Bitmap bitmap;

    @Nullable
    public PageContent content;
    /**
     * Defaults to 0 until it is set.
     */
    public int index;

    @Nullable
    public List<Long> ids;

    @NotNull
    public PageMode mode = PageMode.Normal;

    public final void setMode(@NotNull PageMode pageMode) {
        // Rejects null with NullPointerException, so mode is never null.
        Intrinsics.checkNotNullParameter(pageMode, "<set-?>");
        this.mode = pageMode;
    }
}
