/*
 * Declares a single operation that builds a Map from a list of items and two no-argument
 * suppliers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ResultMapper {
    @NotNull
    Map buildMap(@NotNull ArrayList items, @NotNull Function0 firstSupplier, @NotNull Function0 secondSupplier);
}
