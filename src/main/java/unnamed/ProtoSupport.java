package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Loading this class runs the probe once. A missing class is ignored rather than failing
 * initialization.
 */
public final class ProtoSupport {
    public static final int zero;

    static {
        zero = 0;
        // Probes for the full protobuf runtime; the outcome is not kept.
        try {
            Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
        }

        Collections.emptyMap();
    }

    public ProtoSupport() {
        new HashMap<>();
    }
}
