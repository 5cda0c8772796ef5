/*
 * Fluent dialog-building contract: setters return the builder for chaining, then show() displays
 * the result.
 */
package unnamed;

import android.view.View;

import androidx.annotation.IdRes;

public interface DialogBuilder {
    DialogBuilder setCancelable();

    DialogBuilder setLayoutRes(int layoutRes);

    DialogBuilder setTextById(@IdRes int id, String text);

    DialogBuilder setView(View view);

    void show();
}
