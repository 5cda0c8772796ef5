package unnamed;

import android.graphics.RenderNode;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.ImageReader;
import android.view.inspector.PropertyMapper;

public final class PlatformApiCompat {
    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        // Registers the "divider" property under attribute id i and returns the id used to report
        // its value.
        return propertyMapper.mapObject("divider", i);
    }

    public static ImageReader createImageReader(int i, int i2) {
        // At most two images can be held at once; a third acquire needs one of them closed first.
        return ImageReader.newInstance(i, i2, 1, 2, 768);
    }

    public static void rotateNode(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void excludeUid(AudioPlaybackCaptureConfiguration.Builder builder, int i) {
        builder.excludeUid(i);
    }
}
