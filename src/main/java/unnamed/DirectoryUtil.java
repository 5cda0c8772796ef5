/*
 * Thin static wrapper that forwards to Files.createDirectories with the given attributes.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class DirectoryUtil {
    public static void createDirectories(Path target, FileAttribute[] attributes) throws IOException {
        Files.createDirectories(target, attributes);
    }
}
