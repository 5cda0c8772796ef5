/*
 * Looks up the speed-calculation service once, at class initialization; the result may be null.
 */
package unnamed;

import com.zebra.biz.speed.calc.SpeedCalcService;

import org.jetbrains.annotations.Nullable;

public final class SpeedCalcServiceHolder {
    @Nullable
    public static final SpeedCalcService speedCalcService = Router.getService(SpeedCalcService.class);
}
