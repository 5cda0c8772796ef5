/*
 * Declares three share UI operations: binding a ShareGridView with an optional preAction function,
 * preparing a grid, and starting a popup animation on a view.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.newshare.ui.ShareGridView;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareGridCallbacks {
    void bindShareGrid(@NotNull ShareGridView shareGridView, @Nullable Function0 preAction);

    void prepareShareGrid(@NotNull ShareGridView shareGridView);

    void startViewPopupAnimation(@NotNull View view);
}
