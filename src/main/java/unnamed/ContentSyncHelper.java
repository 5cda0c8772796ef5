/*
 * Holds the collaborators for one content operation: a list of items, a storage object, a loader,
 * a content resolver, and a shared default instance.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ContentSyncHelper {
    /**
     * Created once when the class loads; each constructed helper points its instance field at this
     * same object, so none gets a private one.
     */
    public static final aj defaultInstance = new aj();
    public final aj instance;
    public final zk8 storage;
    public final rx4 loader;
    public final ContentResolver resolver;
    public final ArrayList items;

    public ContentSyncHelper(ArrayList items, zk8 storage, rx4 loader, ContentResolver resolver) {
        aj defaultInstance = ContentSyncHelper.defaultInstance;
        this.instance = defaultInstance;
        this.storage = storage;
        this.loader = loader;
        this.resolver = resolver;
        this.items = items;
    }
}
