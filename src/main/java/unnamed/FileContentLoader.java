/*
 * Reads a file's text on top of a Context-based loader and wraps it, together with the file and
 * its URI string, in a LoadedFile.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileContentLoader extends ContextLoader {
    public final File file;

    public FileContentLoader(@NotNull File file, @NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.file = file;
    }

    @Override
    @Nullable
    public final Object load() {
        File file = this.file;
        try {
            // Any exception from reading or building the URI is caught below, so load logs a
            // warning naming the file and returns null instead of throwing.
            String text = FileHelper.read(file);
            String uri = file.toURI().toString();
            Intrinsics.checkNotNullExpressionValue(uri, "file.toURI().toString()");
            return new LoadedFile(file, text, uri);
        } catch (Exception e) {
            Log.w("FileContentLoader", "Failed to load " + Objects.toString(file), e);
            return null;
        }
    }
}
