/*
 * Loads an Android resources provider from a compiled resource table file descriptor, with no
 * asset provider.
 */
package unnamed;

import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ResourcesProviders {
    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor pfd) throws IOException {
        // Any IOException from reading the table reaches the caller unchanged.
        return ResourcesProvider.loadFromTable(pfd, null);
    }
}
