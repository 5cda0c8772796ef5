package unnamed;

import android.content.Context;

/** Gives the context to use in place of the given one. */
public interface ContextTransformer {
    Context transform(Context context);
}
