package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The points (coins) a child earns on a page, shown in its coin counter: [addPoints] adds them
 * for a subject and shows the new count.
 */
interface UserPointsHelper {
    /**
     * Shows the count in [coinsText]; the over-the-limit toast ([toastImage], [triangleImage])
     * stays hidden until a count is refused. [fromStart] starts the count at zero.
     */
    fun bindViews(coinsText: TextView, toastImage: ImageView, triangleImage: ImageView, fromStart: Boolean): UserPointsHelper

    fun addPoints(count: Int, subject: Int, showToast: Boolean)

    fun getPointCount(): Int
}

/** The points earned since the page bound its views (all subjects count alike). */
class PagePointsHelper : UserPointsHelper {
    private var coinsText: TextView? = null
    private var toastImage: ImageView? = null
    private var triangleImage: ImageView? = null
    private var count = 0

    override fun bindViews(coinsText: TextView, toastImage: ImageView, triangleImage: ImageView, fromStart: Boolean): UserPointsHelper {
        this.coinsText = coinsText
        this.toastImage = toastImage
        this.triangleImage = triangleImage
        if (fromStart) {
            count = 0
        }
        toastImage.visibility = View.GONE
        triangleImage.visibility = View.GONE
        coinsText.text = count.toString()
        return this
    }

    override fun addPoints(count: Int, subject: Int, showToast: Boolean) {
        if (count <= 0) return
        this.count += count
        coinsText?.text = this.count.toString()
    }

    override fun getPointCount(): Int = count
}
