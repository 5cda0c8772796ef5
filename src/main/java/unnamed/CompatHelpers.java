/*
 * Static helpers, each wrapping one platform call: inspector mapping of navigationIcon, a playback
 * capture builder for a media projection, and text run cursor lookup.
 */
package unnamed;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;
import android.text.TextPaint;
import android.view.inspector.PropertyMapper;

public final class CompatHelpers {
    /**
     * Returns the id the mapper assigns to the navigationIcon property name.
     */
    public static int mapNavigationIcon(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("navigationIcon", attributeId);
    }

    public static AudioPlaybackCaptureConfiguration.Builder newPlaybackCaptureBuilder(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }

    /**
     * offset must lie inside 0..contextEnd, since the platform call rejects offsets outside the
     * context range.
     */
    public static int getTextRunCursor(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Context runs from 0 to contextEnd, left to right; cursorOpt 0 is
        // Paint.CURSOR_AFTER.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }
}
