package galrinia.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import java.io.File

/** The picture frame of a Chinese read-aloud page: the picture's cached file, or a plain placeholder while it is not cached. */
class ChineseReadContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    init {
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun bindImage(file: File?, url: String?) {
        imageView.contentDescription = url
        val bitmap = file?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.absolutePath) }
        if (bitmap != null) imageView.setImageBitmap(bitmap) else imageView.setImageDrawable(null)
    }
}
