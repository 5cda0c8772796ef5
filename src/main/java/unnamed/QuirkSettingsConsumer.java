/*
 * Consumer that casts each object it receives to QuirkSettings and hands it to DeviceQuirks.a; any
 * other type throws ClassCastException.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.QuirkSettings;
import androidx.core.util.Consumer;

public final class QuirkSettingsConsumer implements Consumer {
    @Override
    public final void accept(Object settings) {
        DeviceQuirks.a((QuirkSettings)settings);
    }
}
