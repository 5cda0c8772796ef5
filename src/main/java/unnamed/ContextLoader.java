package unnamed;

import android.content.Context;

/** Loads something with a context; load gives the loaded object, or null when loading failed. */
public abstract class ContextLoader {
    public final Context context;

    public ContextLoader(Context context) {
        this.context = context;
    }

    public abstract Object load();
}
