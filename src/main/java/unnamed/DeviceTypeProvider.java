/*
 * Declares one non-null string getter through which implementers supply a device type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DeviceTypeProvider {
    @NotNull
    String getDeviceType();
}
