/*
 * Supplies the fixed tag pedia_res_file_utils through the BizTag2 interface.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PediaResFileTag implements BizTag2 {
    @Override
    @NotNull
    public final String getTag() {
        return "pedia_res_file_utils";
    }
}
