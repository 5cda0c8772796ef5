/*
 * Filters a URL-to-value map down to the entries whose local file is not yet on disk under a given
 * root directory. Zip URLs are checked with FlatResourcesHelper's zip-file lookup. Other URLs are
 * checked at a flat path built from the URL's resource directory and flat file name.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class MissingResourceFilter {
    // Keeps only the entries whose resource is not yet present under the resource directory.
    @NotNull
    public static LinkedHashMap filterMissingResources(@NotNull Map mapForFlatUrl, @NotNull File resourceDirResolver) {
        Intrinsics.checkNotNullParameter(mapForFlatUrl, "mapForFlatUrl");
        Intrinsics.checkNotNullParameter(resourceDirResolver, "resourceDirResolver");
        // LinkedHashMap keeps the input's iteration order in the result.
        LinkedHashMap missingResources = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) mapForFlatUrl.entrySet()) {
            String url = (String) entry.getKey();
            boolean missing = false;
            // Case-sensitive suffix test, so a URL ending in "ZIP" takes the flat-file branch.
            if (StringsKt.endsWith(url, "zip", false)) {
                String absolutePath = resourceDirResolver.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                File zipFile = FlatResourcesHelper.getZipResourceFile(url, absolutePath);
                // A null lookup result counts as missing, the same as a file that does not exist.
                if (zipFile == null || !zipFile.exists()) {
                    missing = true;
                }
            } else {
                File flatFile = new File(FlatResourcesHelper.getResourceDir(url, resourceDirResolver.getAbsolutePath()), FlatResourcesHelper.getFlatFileName(url));
                missing = !flatFile.exists();
            }
            if (missing) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Copies the original key and value unchanged, so callers can download exactly
                // what is left.
                missingResources.put(key, value);
            }
        }
        return missingResources;
    }
}
