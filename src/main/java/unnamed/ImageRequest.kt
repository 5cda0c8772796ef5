package unnamed

import android.content.Context
import android.widget.ImageView

/** A picture to load: what (model), for which context, how (placeholder, crop, cache, blur). */
class ImageRequest<T> private constructor() {

    class Builder<T> {
        @JvmField var context: Context? = null
        @JvmField var model: Any? = null
        @JvmField var resourceClass: Class<*>? = null
        /** A drawable shown while loading; -1 or 0 for none. */
        @JvmField var placeholderResId: Int = -1
        @JvmField var skipMemoryCache: Boolean = false
        @JvmField var circleCrop: Boolean = false
        /** Crops the picture to fill the view ([ZbImageLoader] sets the view's CENTER_CROP). */
        @JvmField var centerCrop: Boolean = false
        /** A fixed size to load at, in px; -1 loads at the view's size. */
        @JvmField var overrideSize: Int = -1
        /** A drawable shown when the load fails; the app's loader shows the placeholder then. */
        @JvmField var errorResId: Int = -1
        /** How the caller asks the picture to be scaled into its view (1: fit the view). */
        @JvmField var scaleMode: Int = 0
        @JvmField var blur: Boolean = false

        /** The page or fragment the load belongs to; null for none. */
        @JvmField var owner: Any? = null

        fun load(model: Any?): Builder<T> = apply { this.model = model }

        /** Fetches the picture into the caches through [ZbImageLoader], with no view yet. */
        fun preload() {
            ZbImageLoader.instance?.preload(this)
        }

        /** Loads the picture into [view] through [ZbImageLoader]. */
        fun into(view: ImageView) {
            ZbImageLoader.instance?.load(this, view)
        }
    }
}
