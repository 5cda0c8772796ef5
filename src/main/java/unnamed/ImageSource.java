/*
 * Describes where an image comes from: a fallback, nothing, or a drawable resource id. resolve
 * turns that into an ImageResult through one of two factories the caller supplies.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class ImageSource {

    public static final class Fallback extends ImageSource {}

    public static final class None extends ImageSource {}

    public static final class ResourceId extends ImageSource {
        /**
         * Drawable resource id, passed boxed to the fromResource factory.
         */
        public final int resId;

        public ResourceId(@DrawableRes int i) {
            this.resId = i;
        }
    }

    @NotNull
    public final <T> ImageResult<T> resolve(@NotNull Function1<? super Integer, ? extends ImageResult<T>> fromResource, @NotNull Function1<? super Drawable, ? extends ImageResult<T>> fromDrawable) {
        // Only ResourceId uses fromResource. Fallback, None and any other subclass call
        // fromDrawable with a null drawable, so that factory has to handle null.
        return this instanceof Fallback ? fromDrawable.invoke(null) : this instanceof ResourceId ? fromResource.invoke(Integer.valueOf(((ResourceId) this).resId)) : fromDrawable.invoke(null);
    }
}
