/*
 * Memory sampler whose public byte counters are filled in from outside. It turns them into a
 * sample of type "mem" by converting each counter to megabytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.yuanfudao.android.apm.model.BaseSampleBean;
import com.yuanfudao.android.apm.model.MemSampleBean;

import org.jetbrains.annotations.NotNull;

public final class MemorySampleCollector extends BaseSampler {
    public long codeBytes = 0;
    public long graphicsBytes = 0;
    public long javaHeapBytes = 0;
    public long nativeHeapBytes = 0;
    public long privateBytes = 0;
    public long sharedBytes = 0;
    public long stackBytes = 0;

    public static float toMegabytes(long bytes) {
        // Floating-point division keeps the fraction before formatting.
        String formatted = BaseSampler.numberFormat.format(bytes / 1048576.0d);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        // The result is rounded to whatever precision numberFormat applies and then parsed back
        // into a float. For example, 3,670,016 bytes is 3.5 before formatting.
        return Float.parseFloat(formatted);
    }

    @Override
    @NotNull
    public final String getSampleType() {
        return "mem";
    }

    @Override
    @NotNull
    public final BaseSampleBean createSampleBean() {
        // The seven converted values are passed in a fixed order: Java heap, native heap, code,
        // stack, private, graphics, shared.
        return new MemSampleBean(toMegabytes(this.javaHeapBytes), toMegabytes(this.nativeHeapBytes), toMegabytes(this.codeBytes), toMegabytes(this.stackBytes), toMegabytes(this.privateBytes), toMegabytes(this.graphicsBytes), toMegabytes(this.sharedBytes));
    }
}
