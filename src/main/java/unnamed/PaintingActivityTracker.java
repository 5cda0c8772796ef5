/*
 * Keeps weak references to painting activities in one static list. finishAll finishes every
 * activity still alive and then empties the list.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import dormera.art.littlepainter.PaintingBaseActivity;

public final class PaintingActivityTracker {
    @NotNull
    public static final ArrayList<WeakReference<PaintingBaseActivity>> activities = new ArrayList<>();

    public static void finishAll() {
        ArrayList<WeakReference<PaintingBaseActivity>> arrayList = activities;
        try {
            for (WeakReference<PaintingBaseActivity> weakReference : arrayList) {
                PaintingBaseActivity paintingBaseActivity = weakReference.get();
                if (paintingBaseActivity != null) {
                    paintingBaseActivity.finish();
                }
            }
            // Reached only if the loop completes. An exception while iterating, such as a
            // ConcurrentModificationException from changes to the list, skips the clear and is
            // only logged.
            arrayList.clear();
        } catch (Exception e) {
            Logger2.LogChannel logChannel = Logger2.DEFAULT;
            logChannel.tag("PaintingBaseActivity");
            logChannel.e(e);
        }
    }
}
