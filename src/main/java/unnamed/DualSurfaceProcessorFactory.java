/*
 * Kotlin three-argument function that builds a DualSurfaceProcessor from a dynamic range and two
 * layout settings, casting each argument in call order.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import kotlin.jvm.functions.Function3;

public final class DualSurfaceProcessorFactory implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object dynamicRange, Object layoutSettings1, Object layoutSettings2) {
        return new DualSurfaceProcessor((DynamicRange) dynamicRange, (LayoutSettings) layoutSettings1, (LayoutSettings) layoutSettings2);
    }
}
