/*
 * Supplies the fixed tag pedia_res_file_utils to whatever asks this tag provider for one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PediaResFileUtilsTag implements TagProvider {
    @Override
    @NotNull
    public final String getTag() {
        return "pedia_res_file_utils";
    }
}
