/*
 * Parses dotted numeric version strings, compares an installed version with a stable one, and
 * finds a product's stable version in a product list. The finder validates its result with the
 * same parser the comparison uses, so both reject the same strings.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VersionUtils {
    @NotNull
    public static final VersionUtils instance = new VersionUtils();

    @NotNull
    public static String findStableVersion(int productId, @Nullable List products) {
        String version = null;
        ProductInfo match;
        if (products != null) {
            // Takes the only entry with this product id; none or several give null
            Iterator it = products.iterator();
            boolean found = false;
            Object candidate = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    ProductInfo productInfo = (ProductInfo) next;
                    // Null entries, and entries without a product id, are skipped rather than
                    // counted as matches.
                    if (productInfo == null) {
                        continue;
                    }
                    Integer id = productInfo.getProductId();
                    if (id == null || id.intValue() != productId) {
                        continue;
                    }
                    if (!found) {
                        found = true;
                        candidate = next;
                        continue;
                    }
                } else if (found) {
                    break;
                }
                candidate = null;
                break;
            }
            match = (ProductInfo) candidate;
        } else {
            match = null;
        }
        if (match != null) {
            VersionInfo versionInfo = match.getStableVersion();
            if (versionInfo != null) {
                version = versionInfo.getVersion();
            }
        }
        // A missing product, a missing stable version or an unparseable string all throw
        // IllegalArgumentException, so the @NotNull return is always a parseable version; "2.10.1"
        // passes, while "2" or "2.x" throws.
        if (version == null || parseVersion(version) == null) {
            throw new IllegalArgumentException("Missing or invalid stable version for product " + productId);
        }
        return version;
    }

    @Nullable
    public static ArrayList parseVersion(String version) {
        // The whole string must be digits with at least one dot-separated group after the first:
        // "1.0" matches, while "1", "1." and "v1.0" do not.
        if (!new Regex("[0-9]+(\\.[0-9]+)+").matches(version)) {
            return null;
        }
        // Splits on every dot with no limit; the regex has already ensured that each part is made
        // of digits.
        Iterable<String> parts = (Iterable<String>) StringsKt.split(version, new char[]{'.'}, false, 0);
        ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            Integer number = StringsKt.toIntOrNull(part);
            // A digit run too large for an Int, such as "99999999999.0", fails here and makes the
            // whole parse return null.
            if (number == null) {
                return null;
            }
            numbers.add(number);
        }
        return numbers;
    }

    public static boolean isUpdateAvailable(@NotNull String installed, @NotNull String stable) {
        Intrinsics.checkNotNullParameter(installed, "installed");
        Intrinsics.checkNotNullParameter(stable, "stable");
        ArrayList installedParts = parseVersion(installed);
        if (installedParts != null) {
            ArrayList stableParts = parseVersion(stable);
            if (stableParts != null) {
                // Compares component by component up to the longer length, treating missing
                // components as 0, so "1.2" and "1.2.0" are equal.
                int max = Math.max(installedParts.size(), stableParts.size());
                for (int index = 0; index < max; index++) {
                    Integer stablePart = (Integer) CollectionsKt.getOrNull(stableParts, index);
                    int stableValue = stablePart != null ? stablePart.intValue() : 0;
                    Integer installedPart = (Integer) CollectionsKt.getOrNull(installedParts, index);
                    int result = Intrinsics.compare(stableValue, installedPart != null ? installedPart.intValue() : 0);
                    if (result != 0) {
                        // The first differing component decides: stable 1.10 against installed 1.9
                        // compares 10 with 9 and reports an update, while an installed version
                        // ahead of stable returns false.
                        return result > 0;
                    }
                }
                // All components equal means no update.
                return false;
            }
            // Invalid input throws instead of returning false; the installed version is checked
            // before the stable one.
            throw new IllegalArgumentException("Invalid stable version");
        }
        throw new IllegalArgumentException("Invalid installed version");
    }
}
