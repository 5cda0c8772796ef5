/*
 * Builds, once at class load, a resources directory under ResourceFileHelper's root and three
 * fixed image file paths inside it.
 */
package unnamed;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class ResourcePaths {
    public final static String resourceDir;

    @NotNull
    public final static String uploadImagePath;

    @NotNull
    public final static String paintingImagePath;

    @NotNull
    public final static String cropResultImagePath;

    static {
        File file = new File(ResourceFileHelper.getRootDir(), "resources");
        // The directory is created during static initialization, so it exists before any path is
        // handed out.
        FileHelper.createDirs(file.getAbsolutePath());
        String absolutePath = file.getAbsolutePath();
        resourceDir = absolutePath;
        // Built through different helpers from the other two paths, but from the same parts:
        // directory, separator, file name.
        uploadImagePath = TextViewFormatter.appendConcat(StringBuilders.newBuilder(absolutePath), File.separator, "upload.jpg");
        paintingImagePath = StringConcat.concat(resourceDir, File.separator, "painting.jpg");
        cropResultImagePath = StringConcat.concat(resourceDir, File.separator, "crop_result.jpg");
    }
}
