/*
 * Creates an anonymous in-memory file named temp.arsc with no flags. A failure throws
 * ErrnoException.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public final class MemfdUtils {
    public static FileDescriptor createMemfd() throws ErrnoException {
        return Os.memfd_create("temp.arsc", 0);
    }
}
