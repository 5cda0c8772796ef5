/*
 * The HD layout of a music episode cover screen. bindActivity attaches a view binding to the
 * activity's content root. Later calls then fill the mission description view and size the cover
 * image and the right-hand panel. setTitleProvider and setContextProvider must be called before
 * updateCoverViews, because both providers are lateinit. Most data callbacks are empty no-ops.
 * Sizes given in design pixels are divided by DesignScale.designRealFactor.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ListView
import com.vallenix.android.quality.databinding.MusicEpisodeActivityCoverHdBinding
import com.vallenix.android.zebraenglish.BaseEpisodeCoverActivity
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.lesson.data.EpisodeMission
import com.vallenix.android.zebraenglish.lesson.data.LexileInfo
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.view.BaseEpisodeCoverHeaderView
import com.vallenix.android.zebraenglish.view.MissionDescViewForHd
import com.zebra.android.common.base.YtkActivity
import java.lang.ref.WeakReference

class MusicEpisodeCoverHdView : EpisodeCoverView {
    /**
     * This stays null until bindActivity runs. Every later use goes through safe calls, so those
     * methods quietly do nothing before binding.
     */
    private var binding: MusicEpisodeActivityCoverHdBinding? = null
    private var missionDescView: MissionDescViewForHd? = null
    private lateinit var titleProvider: Function0<String?>
    private lateinit var contextProvider: Function0<Context?>

    override fun bindActivity(activity: ZBBaseActivity) {
        WeakReference<ZBBaseActivity>(activity)
        this.binding = MusicEpisodeActivityCoverHdBinding.bind(
            activity.findViewById(ViewIds.hd_content_root)
        )
        val logger = AppLog.logger
        logger.tag("hd_epi_ctl")
        logger.log("$this onCreate designRealFactor is ${DesignScale.designRealFactor}")
    }

    /**
     * Returns null until initCoverHeaderView has copied the view out of the binding.
     */
    override fun getMissionDescView(): BaseEpisodeCoverHeaderView? {
        return this.missionDescView
    }

    override fun getLayoutId(): Int {
        return LayoutIds.music_episode_activity_cover_hd
    }

    override fun initCoverHeaderView(
        activity: BaseEpisodeCoverActivity,
        list: ListView,
        subject: Int,
        mission: EpisodeMission?,
        text: String?
    ) {
        // All parameters are ignored. Only the description view already in the binding is kept.
        this.missionDescView = this.binding?.missionDescView
    }

    override fun updateHeaderView(
        mission: EpisodeMission,
        text: String?
    ) {
        val logger = AppLog.logger
        logger.tag("hd_epi_ctl")
        logger.log(" updateHeaderView: binding?.missionDescView ${this.binding?.missionDescView}")
        // The binding's description view is used directly, so this works even if
        // initCoverHeaderView was never called.
        this.binding?.missionDescView?.c(mission, text)
    }

    override fun updateCoverViews() {
        // A null title skips the image, but the right panel and projection steps below still run.
        val title = this.titleProvider.invoke()
        if (title != null) {
            val coverImage = this.binding?.leftCoverImg
            if (coverImage != null) {
                val context = contextProvider.invoke()
                if (context != null) {
                    val params = coverImage.layoutParams
                    // The cover height is 616 design pixels scaled; for example, a factor of 2
                    // gives 308 px.
                    params.height = (616 / DesignScale.designRealFactor).toInt()
                    coverImage.layoutParams = params
                    // An empty title still gets the new height but loads no image.
                    if (title.isNotEmpty()) {
                        // Loading an image needs the image loader to be configured first; if it is
                        // not, this throws.
                        if (ImageLoaderConfig.instance == null) {
                            throw ExceptionLogger.create(
                                "ZbImageLoader",
                                "ZbImageLoader is not initialization",
                                "ZbImageLoader is not initialization"
                            )
                        }
                        val request = ImageRequest.Builder<Drawable>()
                        request.skipMemoryCache = false
                        request.placeholderRes = -1
                        request.fadeIn = false
                        request.centerCrop = false
                        request.context = context
                        request.resourceClass = Drawable::class.java
                        request.model = if (TextUtils.isEmpty(title)) "imageloader" else title
                        // The image is drawn with 16-unit rounded corners and no centre crop or
                        // fade.
                        request.cornerRadius(16)
                        request.into(coverImage)
                    }
                }
            }
        }
        val rightContainer = this.binding?.rightPartContainer
        if (rightContainer != null) {
            val layoutParams = rightContainer.layoutParams
            var marginParams: ViewGroup.MarginLayoutParams? = null
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                marginParams = layoutParams
            }
            marginParams?.apply {
                // For example, a factor of 2 gives a width of 32dp plus 209 px and a left margin
                // of 20 px.
                width = DimensUtils.dpToPx(32) + (418 / DesignScale.designRealFactor).toInt()
                leftMargin = (40 / DesignScale.designRealFactor).toInt()
            }
            rightContainer.layoutParams = marginParams
        }
        val projection = this.binding?.projection
        if (projection != null) {
            // The projection view is hidden every time the cover views are updated.
            projection.gone()
        }
    }

    /**
     * The HD layout ignores this and the callbacks below it. Only the mission description and
     * cover updates have any effect here.
     */
    override fun onDataReady(data: EpisodeCoverData) {
    }

    override fun onSubtitleChanged(
        text: String?
    ) {
    }

    override fun onMissionInfoChanged(
        sec: Int?,
        sen: String?,
        point: Int?,
        pen: String?,
        lexileInfo: LexileInfo?,
        extraText: String?
    ) {
    }

    override fun onLessonInfoChanged(
        index: Int,
        sec: Int?,
        sen: String?,
        point: Int?,
        pen: String?,
        lexileInfo: LexileInfo?,
        extraText: String?
    ) {
    }

    override fun updateMissionDesc(
        sec: Int,
        point: Int,
        es: Boolean,
        extraFlag: Boolean
    ) {
        // The values go straight to the binding's description view.
        this.binding?.missionDescView?.e(sec, point, es, extraFlag)
    }

    override fun onChapterListReady(
        activity: YtkActivity,
        chapterList: ListView,
        index: Int,
        sec: Int?,
        sen: String?,
        point: Int?,
        pen: String?,
        lexileInfo: LexileInfo?,
        extraText: String?
    ) {
    }

    override fun setTitleProvider(
        titleProvider: Function0<String?>
    ) {
        this.titleProvider = titleProvider
    }

    override fun setContextProvider(
        action: Function0<Context?>
    ) {
        this.contextProvider = action
    }

    override fun initCoverHeaderViewForDownloadContainer(
        subject: Int,
        mission: EpisodeMission?,
        text: String?
    ) {
        val logger = AppLog.logger
        logger.tag("hd_epi_ctl")
        logger.log(" initCoverHeaderViewForDownloadContainer: mission?.starCount ${mission?.starCount} binding?.missionDescView ${this.binding?.missionDescView}")
        // The subject is set on the description view before it receives the mission and text.
        this.binding?.missionDescView?.setSubject(subject)
        this.binding?.missionDescView?.c(mission, text)
    }
}
