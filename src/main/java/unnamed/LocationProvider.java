package unnamed;

import org.jetbrains.annotations.Nullable;

public interface LocationProvider {

    /**
     * @return 位置
     */
    @Nullable
    LocationInfo getLocation();

}
