/*
 * Holds the protobuf ExtensionRegistry class object, or null if loading it throws
 * ClassNotFoundException. The static initializer also calls getEmptyRegistry once, which
 * initializes that class when this one loads.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistry;

public final class ExtensionRegistryClassHolder {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls;
        try {
            // Lets the compiler accept the ClassNotFoundException handler below.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            cls = ExtensionRegistry.class;
            ExtensionRegistry.getEmptyRegistry();
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
