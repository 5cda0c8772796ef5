/*
 * Supplies one fixed tag string through BizTag2, identical on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TabFlutterFragmentTag implements BizTag2 {
    @Override
    @NotNull
    public final String getTag() {
        return "ZebraTabFlutterFragment";
    }
}
