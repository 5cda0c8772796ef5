/*
 * Supplies a LocationInfo on request; callers must handle a null result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.LocationInfo;

import org.jetbrains.annotations.Nullable;

public interface LocationProvider {

    /**
     * @return 位置
     */
    @Nullable
    LocationInfo getLocation();

}
