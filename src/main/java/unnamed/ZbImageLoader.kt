package unnamed

import android.widget.ImageView
import com.vallenix.android.zebraenglish.util.image.ImageLoader

/**
 * The app's image loader: loads an [ImageRequest] into its view through the app's ImageLoader
 * (Coil). [instance] is the one loader; callers check it before building a request.
 */
class ZbImageLoader private constructor() {

    fun load(request: ImageRequest.Builder<*>, view: ImageView) {
        val model = request.model
        if (request.centerCrop) {
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        ImageLoader.loadImage(
            view,
            model as? String,
            if (request.placeholderResId > 0) request.placeholderResId else 0,
            request.circleCrop,
        )
    }

    fun preload(request: ImageRequest.Builder<*>) {
        ImageLoader.preload(request.context ?: AppContext.get(), request.model as? String)
    }

    companion object {
        @JvmStatic
        val instance: ZbImageLoader? = ZbImageLoader()
    }
}
