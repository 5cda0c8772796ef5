/*
 * An ExoPlayer track selection invalidation listener whose callback does nothing, bundled with two
 * static arithmetic and string helpers.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class TrackSelectorListener implements TrackSelector.InvalidationListener {
    /**
     * Computes (minuend - value * factor) * scale; for example value 2, factor 3, minuend 10 and
     * scale 0.5 give 2.0.
     */
    public static float subtractProductAndScale(float value, float factor, float minuend, float scale) {
        return (minuend - value * factor) * scale;
    }

    /**
     * Returns the builder's whole contents after the append, not just the added number and suffix.
     */
    public static String appendAndBuild(StringBuilder builder, long number, char suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // DownloadHelper's own invalidation listener (its private lambda) does nothing.
    }
}
