/*
 * Static wrappers for newer Android framework calls: mapping an inspector property, creating an
 * ImageReader, rotating a RenderNode and excluding a uid from playback capture.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.ImageReader;
import android.view.inspector.PropertyMapper;

public final class PlatformApiCompat {
    public static int mapDivider(PropertyMapper propertyMapper, int attributeId) {
        // Registers the "divider" property under attributeId and returns the id used to report
        // its value.
        return propertyMapper.mapObject("divider", attributeId);
    }

    public static ImageReader createImageReader(int width, int height) {
        // Allows at most two images to be acquired at once; the format and usage values are passed
        // through as given.
        return ImageReader.newInstance(width, height, 1, 2, 768);
    }

    public static void rotateNode(RenderNode renderNode, float rotation) {
        renderNode.setRotationZ(rotation);
    }

    public static void excludeUid(AudioPlaybackCaptureConfiguration.Builder builder, int uid) {
        builder.excludeUid(uid);
    }
}
