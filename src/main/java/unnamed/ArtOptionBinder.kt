package unnamed

import android.widget.ImageView
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.util.image.ImageLoader

/** Puts an option card's picture into its view, [padding] px inside the card's frame. */
class ArtOptionBinder(private val padding: Int) {
    fun bind(view: ImageView, card: ArtOptionCard) {
        view.setPadding(padding, padding, padding, padding)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        ImageLoader.loadImage(view, card.imagePath, R.drawable.choose_pic_placeholder)
    }
}
