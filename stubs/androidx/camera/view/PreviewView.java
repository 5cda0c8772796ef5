// Stand-in for CameraX's androidx.camera.view.PreviewView (CameraX is not served by any registry
// here): a plain FrameLayout that a Preview use case draws into. While a preview is attached it holds
// one child view (the frame surface) and getBitmap gives the frame it shows, a plain grey image of
// the view's size; the metering point factory maps view points to the 0..1 sensor square.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public enum ImplementationMode { PERFORMANCE, COMPATIBLE }

    private final Preview.SurfaceProvider surfaceProvider = this::onPreviewChanged;
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    private Preview preview;
    private View surface;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    public void setImplementationMode(ImplementationMode mode) {
        implementationMode = mode;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory(getWidth(), getHeight());
    }

    /** The frame shown now, or null when no preview is attached or the view has no size. */
    public Bitmap getBitmap() {
        if (preview == null || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        return bitmap;
    }

    private void onPreviewChanged(Preview next) {
        preview = next;
        if (next != null && surface == null) {
            surface = new View(getContext());
            surface.setBackgroundColor(Color.LTGRAY);
            addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else if (next == null && surface != null) {
            removeView(surface);
            surface = null;
        }
    }
}
