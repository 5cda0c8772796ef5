/*
 * Caches one registry per package name in a static map, creating a DefaultInstanceRegistry on the
 * first request and returning that same object afterwards; a shared lock makes the lookup and
 * insert a single step.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

@Deprecated
public abstract class InstanceRegistry implements PackageInstance {
    public static final HashMap instances = new HashMap();
    public static final Object lock = new Object();

    public static InstanceRegistry getInstance(Context context) {
        // Using the application context, when there is one, keeps a short-lived context out of the
        // process-wide cache.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return getInstanceForPackage(context, context.getPackageName());
    }

    public static InstanceRegistry getInstanceForPackage(Context context, String str) {
        InstanceRegistry instance;
        synchronized (lock) {
            HashMap hashMap = instances;
            instance = (InstanceRegistry) hashMap.get(str);
            if (instance == null) {
                // Only the first caller for a package supplies the context; later callers get the
                // cached instance.
                instance = new DefaultInstanceRegistry(context, str);
                hashMap.put(str, instance);
            }
        }
        return instance;
    }
}
