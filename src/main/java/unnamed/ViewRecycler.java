/*
 * Detaches a view from its parent and stores it in one static map keyed by its class, but only
 * when the view's context is an Activity that is not destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ViewRecycler {

    /**
     * Shared by all instances and never cleared here, it holds at most one view per class:
     * recycling a second view of the same class replaces the first.
     */
    @NotNull
    public static final LinkedHashMap recycledViews = new LinkedHashMap();

    public final <T extends View> void recycleView(T view) {
        ViewGroup viewGroup;
        Activity activity;
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Views whose context is not itself an Activity, or whose Activity is destroyed, stay
        // attached and are not stored.
        if (activity != null && !activity.isDestroyed()) {
            if (view.getParent() != null) {
                ViewParent parent = view.getParent();
                if ((parent instanceof ViewGroup) && (viewGroup = (ViewGroup) parent) != null) {
                    // Removing the view from its parent lets it be added to another parent later,
                    // which the platform refuses while it still has one.
                    viewGroup.removeView(view);
                }
            }
            // It is kept by its class, for a later view of the same class to reuse.
            recycledViews.put(view.getClass(), view);
        }
    }
}
