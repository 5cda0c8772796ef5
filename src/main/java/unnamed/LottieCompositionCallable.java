/*
 * Loads a Lottie composition for a fetch task, trying a cached file in the app cache directory
 * before falling back to the task's own fetch. The cache lookup checks the JSON file name first
 * and then the zip name, and parses whichever exists with the matching factory under the task's
 * cache key. A cached file that cannot be opened, or whose parse result has no value, leads to the
 * fetch. An IOException from the fetch is wrapped in a LoadResult rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.PathMeasure;

import androidx.core.util.Pair;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieCompositionCallable implements Callable {
    public final CompositionFetchTask params;

    public LottieCompositionCallable(CompositionFetchTask fetchTask) {
        this.params = fetchTask;
    }

    @Override
    public final Object call() throws Exception {
        CompositionFetchTask fetchTask = this.params;
        ClueProvider clueProvider = (ClueProvider) fetchTask.cache;
        clueProvider.getClass();
        LottieComposition composition = null;
        // Look for a cached JSON or zip file first.
        Pair<FileExtension, InputStream> pair = null;
        String url = (String) clueProvider.url;
        Context context = clueProvider.context;
        // The same URL maps to a separate cache name for each extension; JSON wins when both
        // exist.
        File file = new File(context.getCacheDir(), ClueProvider.cacheFileName(url, FileExtension.Json, false));
        if (!file.exists()) {
            file = new File(context.getCacheDir(), ClueProvider.cacheFileName(url, FileExtension.Zip, false));
            if (!file.exists()) {
                file = null;
            }
        }
        if (file != null) {
            try {
                FileInputStream stream = new FileInputStream(file);
                // The extension is taken again from the path suffix, so it matches whichever name
                // was found.
                FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? FileExtension.Zip : FileExtension.Json;
                file.getAbsolutePath();
                HashSet loggedMessages = LottieLog.loggedMessages;
                pair = new Pair<>(extension, stream);
            } catch (FileNotFoundException e) {
                pair = null;
            }
        }
        if (pair != null) {
            FileExtension fileExtension = pair.first;
            InputStream inputStream = pair.second;
            String cacheKey = (String) fetchTask.cacheKey;
            LoadResult loadResult;
            if (fileExtension == FileExtension.Zip) {
                ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                try {
                    loadResult = CompositionFactory.fromZipStream(zipInputStream, cacheKey);
                } finally {
                    PathMeasure pathMeasure = LottieUtils.pathMeasure;
                    try {
                        zipInputStream.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {
                    }
                }
            } else {
                loadResult = CompositionFactory.fromJsonInputStream(inputStream, cacheKey, true);
            }
            Object value = loadResult.value;
            if (value != null) {
                composition = (LottieComposition) value;
            }
        }
        // A cache hit returns at once, and the fetch is not attempted.
        if (composition != null) {
            return new LoadResult<>(composition);
        }
        HashSet loggedMessages = LottieLog.loggedMessages;
        try {
            // Only IOException is turned into a failed LoadResult; other exceptions propagate to
            // the caller of call().
            return fetchTask.fetch();
        } catch (IOException e) {
            return new LoadResult<>(e);
        }
    }
}
