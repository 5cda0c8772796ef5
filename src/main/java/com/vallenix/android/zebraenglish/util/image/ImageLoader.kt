package com.vallenix.android.zebraenglish.util.image

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * Loads a picture from its url into an ImageView (through Coil). The placeholder drawable shows
 * while it loads and when it fails or the url is empty; a picture can be cut to a circle or get
 * rounded corners (radius in dp).
 */
object ImageLoader {
    @Volatile
    private var loader: coil.ImageLoader? = null

    private fun loader(context: Context): coil.ImageLoader =
        loader ?: synchronized(this) {
            loader ?: coil.ImageLoader.Builder(context.applicationContext).build().also { loader = it }
        }

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, placeholder: Int = 0, isCircle: Boolean = false, radius: Int = 0) {
        val context = view.context
        val request = ImageRequest.Builder(context).data(url).target(view)
        if (placeholder != 0) {
            request.placeholder(placeholder).error(placeholder).fallback(placeholder)
        }
        when {
            isCircle -> request.transformations(CircleCropTransformation())
            radius > 0 -> request.transformations(
                RoundedCornersTransformation(radius * context.resources.displayMetrics.density)
            )
        }
        loader(context).enqueue(request.build())
    }

    /** Fetches [url] into the loader's caches, with no view to show it in yet. */
    @JvmStatic
    fun preload(context: Context, url: String?) {
        loader(context).enqueue(ImageRequest.Builder(context).data(url).build())
    }

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, url: String?, placeholder: Int = 0, isCircle: Boolean = false, radius: Int = 0) =
        loadImage(view, url, placeholder, isCircle, radius)

    /** Like loadImage, with a plain colour (a colour resource) as placeholder. */
    @JvmStatic
    fun setImage(view: ImageView, url: String?, placeholderColor: Int) {
        val color = ColorDrawable(ContextCompat.getColor(view.context, placeholderColor))
        val request = ImageRequest.Builder(view.context).data(url).target(view)
            .placeholder(color).error(color).fallback(color)
        loader(view.context).enqueue(request.build())
    }

    /** Like setImage (a colour resource as placeholder, 0 for none), the picture changed by [transformations]. */
    @JvmStatic
    fun display(view: ImageView, url: String?, placeholderColor: Int, transformations: List<coil.transform.Transformation>) {
        val request = ImageRequest.Builder(view.context).data(url).target(view).transformations(transformations)
        if (placeholderColor != 0) {
            val color = ColorDrawable(ContextCompat.getColor(view.context, placeholderColor))
            request.placeholder(color).error(color).fallback(color)
        }
        loader(view.context).enqueue(request.build())
    }
}

fun ImageView.loadImage(url: String?, placeholder: Int = 0, isCircle: Boolean = false, radius: Int = 0) =
    ImageLoader.loadImage(this, url, placeholder, isCircle, radius)
