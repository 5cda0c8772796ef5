/*
 * Wraps ImageCapture.a, called on its argument cast to List, in an androidx arch Function.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

import java.util.List;

public final class ImageCaptureListFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ImageCapture.a((List) obj);
    }
}
