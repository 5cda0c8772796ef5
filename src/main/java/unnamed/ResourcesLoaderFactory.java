/*
 * Returns a new, empty ResourcesLoader (API 30+) on every call.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderFactory {

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }
}
