/*
 * Supplies the constant tag "ZbPre" as a BizTag2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ZbPreTagProvider implements BizTag2 {
    @Override
    @NotNull
    public final String getTag() {
        return "ZbPre";
    }
}
