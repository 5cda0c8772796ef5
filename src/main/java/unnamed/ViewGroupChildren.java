/*
 * Sequence over a ViewGroup's direct children. Each iterator call returns a fresh iterator from
 * the androidx ViewGroupKt helper, so the sequence can be walked more than once.
 */
package unnamed;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ViewGroupChildren implements Sequence<View> {
    public final Object extensions;
    public final ViewGroup viewGroup;

    public ViewGroupChildren(Object extensions, ViewGroup viewGroup) {
        this.extensions = extensions;
        this.viewGroup = viewGroup;
    }

    @Override
    @NotNull
    public final Iterator<View> iterator() {
        // Throws NullPointerException if extensions is null.
        this.extensions.getClass();
        ViewGroup group = this.viewGroup;
        Intrinsics.checkNotNullParameter(group, "$this$iterator");
        return ViewGroupKt.iterator(group);
    }
}
