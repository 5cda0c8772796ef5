/*
 * Holds four singleton visibility objects and a rank table covering three of them; looking up a
 * visibility that ORDER lacks, such as the package level, gets null from the map rather than a
 * rank.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The plain visibilities and their rank; package visibility has no rank, so it compares with none. */
public final class VisibilityLevels {
    public static final Map<BaseVisibility, Integer> ORDER = new HashMap<>();

    static {
        // Private and private-to-this share rank 0, so a comparison by rank finds them equal,
        // while protected sits one step above at 1.
        ORDER.put(PrivateToThisLevel.INSTANCE, 0);
        ORDER.put(PrivateLevel.INSTANCE, 0);
        ORDER.put(ProtectedLevel.INSTANCE, 1);
    }

    private VisibilityLevels() {
    }

    /**
     * Each level's constructor is private, so its INSTANCE is the only object of that class.
     */
    public static final class PrivateLevel extends BaseVisibility {
        public static final PrivateLevel INSTANCE = new PrivateLevel();

        private PrivateLevel() {
            super("private", false);
        }
    }

    public static final class PrivateToThisLevel extends BaseVisibility {
        public static final PrivateToThisLevel INSTANCE = new PrivateToThisLevel();

        private PrivateToThisLevel() {
            super("private_to_this", false);
        }
    }

    public static final class ProtectedLevel extends BaseVisibility {
        public static final ProtectedLevel INSTANCE = new ProtectedLevel();

        private ProtectedLevel() {
            super("protected", true);
        }
    }

    public static final class PackageLevel extends BaseVisibility {
        public static final PackageLevel INSTANCE = new PackageLevel();

        private PackageLevel() {
            super("package", false);
        }
    }
}
