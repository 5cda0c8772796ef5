// Stand-in for CameraX's androidx.camera.core.MeteringPointFactory (CameraX is not served by any
// registry here): turns a point of the preview view into a normalised metering point.
package androidx.camera.core;

public class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}
