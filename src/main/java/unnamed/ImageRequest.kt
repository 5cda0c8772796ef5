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
