/*
 * Supplies the fixed tag "SystemDns" to whatever reads BizTag2 tags.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SystemDnsTagProvider implements BizTag2 {
    @Override
    @NotNull
    public String getTag() {
        return "SystemDns";
    }
}
