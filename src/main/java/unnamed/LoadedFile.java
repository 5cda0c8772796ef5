package unnamed;

import java.io.File;

/** A file FileContentLoader read: the file, its text and its URI. */
public final class LoadedFile {
    public final File file;
    public final String text;
    public final String uri;

    public LoadedFile(File file, String text, String uri) {
        this.file = file;
        this.text = text;
        this.uri = uri;
    }
}
