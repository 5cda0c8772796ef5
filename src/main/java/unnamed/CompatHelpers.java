package unnamed;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;
import android.text.TextPaint;
import android.view.inspector.PropertyMapper;

public final class CompatHelpers {
    public static int mapNavigationIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationIcon", i);
    }

    public static AudioPlaybackCaptureConfiguration.Builder newPlaybackCaptureBuilder(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }

    public static int getTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Context runs from 0 to i, left to right; i2 is the offset and cursorOpt 0 is
        // Paint.CURSOR_AFTER.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
    }
}
