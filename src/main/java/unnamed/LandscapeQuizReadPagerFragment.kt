/*
 * Landscape read pager for quizzes that picks an HD or regular layout. When quiz state is ready,
 * it shows page images itself in a rounded-corner image view, reshaping the container for certain
 * page indices. Otherwise the parent's image handling runs. Text pages are quiz text fragments
 * wired to the shared text callback.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.zebraenglish.picbook.fragment.readpager.LandscapeReadPagerFragment
import com.vallenix.android.zebraenglish.picbook.fragment.readtext.BaseReadTextFragment
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.zebra.android.common.util.DisplayUtils
import java.io.File
import org.jetbrains.anko.support.v4.withArguments
import zchneng.speech.LandscapeReadTextFragment
import galrinia.eng.picandspeech.LandscapeQuizReadTextFragment

class LandscapeQuizReadPagerFragment : LandscapeReadPagerFragment() {

    override val layoutId: Int
        get() = if (DisplayUtils.isHd()) {
            LayoutIds2.picbook_fragment_read_pager_quiz_landscape_hd
        } else {
            LayoutIds2.picbook_fragment_read_pager_quiz_landscape
        }

    override fun showImageFile(imageFile: File) {
        val s = quizState
        if (s != null && s.isReady) {
            val index = quizState?.currentIndex
            if (index != null) {
                val f = index
                // If the page container is not a ConstraintLayout, the reshaping is skipped but
                // the image still loads.
                val container = getPageContainer() as? ConstraintLayout
                if (container != null) {
                    // For pages 3, 8, 31 and 32, the image container takes 75% of the parent
                    // height at a 3:4 ratio. Other indices leave whatever constraints the
                    // container currently has.
                    if (f == 3 || f == 8 || f == 31 || f == 32) {
                        ConstraintSetHelper.from(container).run {
                            constrainPercentHeight(ResourceIds2.image_page_container, 0.75F)
                            setDimensionRatio(ResourceIds2.image_page_container, "3:4")
                            applyTo(container)
                        }
                    }
                }
            }
            // Loads only while the fragment has a context, with 16dp rounded corners.
            context?.run {
                ImageLoader.loadImage(
                    getImageView(),
                    imageFile,
                    DrawableIds2.bg_001,
                    false,
                    0,
                    RoundCornerTransformation(DensityUtils.dpToPx(16).toFloat()),
                    null,
                    44,
                )
            }
        } else {
            super.showImageFile(imageFile)
        }
    }

    override fun onImageReady() {
    }

    override fun createReadTextFragment(index: Int): BaseReadTextFragment {
        // Arguments carry the page index and is_quiz=true. The cast throws if the created fragment
        // is not a LandscapeReadTextFragment.
        val item = LandscapeQuizReadTextFragment().withArguments(
            "index" to index,
            "is_quiz" to true,
        ) as LandscapeReadTextFragment
        item.pagerCallback = textPageCallback
        return item
    }
}
