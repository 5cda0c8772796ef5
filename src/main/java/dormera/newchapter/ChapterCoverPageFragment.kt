/*
 * Builds the chapter's cover screen. The fragment takes the shared chapter page view model, asks
 * its page managers for the cover page's UI config, and fills the header through
 * showChapterHeader, which the result page also uses. The button hands control back to the view
 * model's showContent. The three lazy properties form a chain, so each is null when any earlier
 * link is null, and the header then gets null values.
 */
package dormera.newchapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.zebra.android.common.base.BaseFragment
import dormera.newchapter.viewModel.ChapterPageUIConfig
import dormera.newchapter.viewModel.obtainChapterPageViewModel
import unnamed.DrawableResources2
import unnamed.R

internal class ChapterCoverPageFragment : BaseFragment() {

    private val chapterPageViewModel by lazy {
        obtainChapterPageViewModel
    }
    /**
     * Resolved on first use, in onViewCreated; null if the view model or its page managers are
     * missing.
     */
    private val chapterCoverPageManager by lazy {
        chapterPageViewModel?.pageManagers?.coverPageManager()
    }
    private val uiConfig by lazy {
        chapterCoverPageManager?.uiConfig()
    }

    override fun getLayout(): Int = R.layout.fragment_chapter_cover_page

    /** The chapter's icon and name; the button starts the chapter (its content page follows). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showChapterHeader(view, uiConfig)
        view.requireViewById<View>(R.id.chapter_page_button).setOnClickListener { chapterPageViewModel?.showContent() }
    }
}

/** Shows the chapter's icon and name ([uiConfig]) on a cover or result page's [view]. */
internal fun showChapterHeader(view: View, uiConfig: ChapterPageUIConfig?) {
    // The URL is null when no config was found; the default chapter icon goes to loadImage as its
    // placeholder.
    view.requireViewById<ImageView>(R.id.chapter_page_icon)
        .loadImage(uiConfig?.iconUrl, placeholder = DrawableResources2.ue_chapter_item_default_icon)
    view.requireViewById<TextView>(R.id.chapter_page_title).text = uiConfig?.title
}
