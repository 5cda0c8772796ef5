/*
 * Static wrappers around three platform calls. They register the trackTintMode property in a
 * view-inspector PropertyMapper, create a Binder with a fixed rear-display descriptor, and list
 * the LTE cell signal readings of a SignalStrength.
 */
package unnamed;

import android.os.Binder;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.view.inspector.PropertyMapper;

import java.util.List;

public final class DisplayCompatUtils {
    public static int getTrackTintModeId(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("trackTintMode", attributeId);
    }

    public static Binder createRearDisplayBinder() {
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }
}
