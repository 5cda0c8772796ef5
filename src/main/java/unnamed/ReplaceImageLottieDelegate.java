/*
 * Supplies a replaceable-image Lottie view with its animation path, cache key, lifecycle owner and
 * a map of image replacements, all fixed at construction. The constructor pairs each non-null
 * ReplaceImage from the result page config, by position, with the image path and text at the same
 * index in the given lists, and keys the map by image name. isReady always returns true.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.episode.data.ReplaceImage;
import com.vallenix.android.zebraenglish.episode.data.ResultPageConfig;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.ui.replacablelottie.IReplaceImageLottieViewDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReplaceImageLottieDelegate implements IReplaceImageLottieViewDelegate {
    public final boolean ready;
    @NotNull
    public final List<String> imagePaths;
    @NotNull
    public final Object texts;
    public final int pageIndex;
    public final int itemIndex;
    @Nullable
    public final LifecycleOwner lifecycleOwner;
    @NotNull
    public final Map<String, ReplaceImageData> replaceImageMap;
    @NotNull
    public final ResultPageConfig resultPageConfig;

    public ReplaceImageLottieDelegate(ResultPageConfig resultPageConfig, List<String> imagePathList, List<String> texts, int pageIndex, int itemIndex, LifecycleOwner lifecycleOwner) {
        Map map;
        this.resultPageConfig = resultPageConfig;
        this.imagePaths = imagePathList;
        this.texts = texts;
        this.pageIndex = pageIndex;
        this.itemIndex = itemIndex;
        this.lifecycleOwner = lifecycleOwner;
        ready = true;
        List<ReplaceImage> replace = resultPageConfig.getReplaceImages();
        if (replace != null) {
            // Nulls are dropped before indexing, so indexes count only the non-null entries; e.g.
            // [null, A, B] pairs A with path 0 and B with path 1.
            ArrayList images = new ArrayList(CollectionsKt.filterNotNull((Iterable) replace));
            // collectionSizeOrDefault only presizes the list, using 10 when the size of the source
            // is unknown.
            ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
            int index = 0;
            for (Object item : images) {
                int nextIndex = index + 1;
                // The index can only go negative after int overflow, which throws here instead of
                // pairing wrong entries.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ReplaceImage replaceImage = (ReplaceImage) item;
                String imageName = replaceImage.getImageName();
                // Lists shorter than the replace images do not fail: a missing path or text
                // becomes an empty string, e.g. three images and two paths give the third an empty
                // path.
                String imagePath = kotlin.collections.CollectionsKt.getOrNull(imagePathList, index);
                if (imagePath == null) {
                    imagePath = "";
                }
                int imageWidth = replaceImage.getImageWidth();
                int imageHeight = replaceImage.getImageHeight();
                String text = kotlin.collections.CollectionsKt.getOrNull(texts, index);
                if (text == null) {
                    text = "";
                }
                entries.add(new Pair(imageName, new ReplaceImageData(imagePath, imageWidth, imageHeight, text)));
                index = nextIndex;
            }
            // toMap keeps the last entry for a duplicate image name, so an earlier replacement
            // under the same name is dropped.
            map = kotlin.collections.MapsKt.toMap(entries);
        } else {
            // With no replace images configured the map is empty.
            map = kotlin.collections.MapsKt.emptyMap();
        }
        this.replaceImageMap = map;
    }

    @Override
    @Nullable
    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    @NotNull
    public final Map<String, ReplaceImageData> getReplaceImageMap() {
        return replaceImageMap;
    }

    @Override
    @NotNull
    public String getLottiePath() {
        // Resolves the resource directory for the config's Lottie URL on every call and returns it
        // via String.valueOf.
        return String.valueOf(FlatResourcesHelper.getResourceDir(resultPageConfig.getLottieUrl()));
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    @Override
    @NotNull
    public final String getCacheKey() {
        // Example: page 2, item 0 and Lottie path /res/abc give 2_0_/res/abc/data.json, so the
        // same animation on different pages or items gets different keys.
        return pageIndex + "_" + itemIndex + "_" + getLottiePath() + "/data.json";
    }

}
