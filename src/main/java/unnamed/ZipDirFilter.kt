package unnamed

import java.io.File
import java.io.FileFilter

/** The entries of an unpacked zip that are its content: not hidden files, not the __MACOSX folder. */
class ZipDirFilter : FileFilter {
    override fun accept(file: File): Boolean = !file.name.startsWith(".") && file.name != "__MACOSX"
}
