// Stand-in for CameraX's androidx.camera.core.FocusMeteringAction (CameraX is not served by any
// registry here): a focus/metering request at a point, with its modes (FLAG_AF 1, FLAG_AE 2, FLAG_AWB 4).
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 2;
    public static final int FLAG_AWB = 4;

    private final MeteringPoint point;
    private final int modes;
    private final long autoCancelMs;

    FocusMeteringAction(MeteringPoint point, int modes, long autoCancelMs) {
        this.point = point;
        this.modes = modes;
        this.autoCancelMs = autoCancelMs;
    }

    public MeteringPoint getPoint() {
        return point;
    }

    public int getModes() {
        return modes;
    }

    public long getAutoCancelDurationInMillis() {
        return autoCancelMs;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private final int modes;
        private long autoCancelMs = 5000L;

        public Builder(MeteringPoint point, int modes) {
            this.point = point;
            this.modes = modes;
        }

        /**
         * This stub takes any duration, zero or negative too, while CameraX's builder throws
         * IllegalArgumentException for a duration below 1.
         */
        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            autoCancelMs = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, modes, autoCancelMs);
        }
    }
}
