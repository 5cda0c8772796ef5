/*
 * Pairs optional unit-exam router info with an optional refresh flag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import com.vallenix.android.unitexam.data.UnitExamInfo.RouterInfo;

public final class RouterInfoHolder {
    @Nullable
    public final RouterInfo routerInfo;
    @Nullable
    public final Boolean needsRefresh;

    public RouterInfoHolder(@Nullable RouterInfo routerInfo, @Nullable Boolean needsRefresh) {
        this.routerInfo = routerInfo;
        this.needsRefresh = needsRefresh;
    }

    /**
     * The one-argument constructor sets needsRefresh to FALSE, not null.
     */
    public RouterInfoHolder(RouterInfo routerInfo) {
        this(routerInfo, Boolean.FALSE);
    }
}
