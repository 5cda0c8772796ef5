/*
 * Fills a live report card. It scales the name text to the screen width and loads the report
 * picture as the background. Only after that image loads does it set the user's avatar and name
 * from the account profile. The image loader must already be set, or binding throws before any
 * request is built.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.livecast.activity.LiveReportActivity
import com.vallenix.android.livecast.data.Room
import com.vallenix.android.livecast.data.RoomReport
import com.vallenix.android.zebraenglish.util.ui.bindView
import com.zebra.service.account.AccountServiceApi

class LiveReportViewHolder(override val view: View) : LiveReportActivity.ReportView {
    val bgImage = bindView<ImageView>(RResourceIds.iv_bg, view)
    val avatar = bindView<ImageView>(RResourceIds.iv_avatar, view)
    val nameText = bindView<TextView>(RResourceIds.tv_name, view)
    val contentContainer = bindView<ViewGroup>(RResourceIds.content_container, view)

    override fun bindReport(room: Room?, report: RoomReport?, timeRangeType: Int) {
        // If the screen width equals designWidth, scale is 1 and the name stays at 12dip; at twice
        // that width it becomes 24dip.
        val scale = Prefetcher.getScreenWidth("").toFloat() / designWidth
        nameText.value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12 * scale)
        val context = view.context
        if (ImageLoaderHolder.loader == null) {
            throw ExceptionHelper.create(
                "ZbImageLoader",
                "ZbImageLoader is not initialization",
                "ZbImageLoader is not initialization"
            )
        }
        // A null report gives a null url, which takes the placeholder branch below.
        val reportPictureUrl = report?.reportPictureUrl
        val request = ImageRequest.Builder<Drawable>()
        request.skipMemoryCache = false
        request.placeholderResId = -1
        request.circleCrop = false
        request.centerCrop = false
        request.context = context
        request.resourceClass = Drawable::class.java
        // An empty url falls back to a fixed placeholder key
        request.model = if (TextUtils.isEmpty(reportPictureUrl)) "imageloader" else reportPictureUrl
        // Avatar and name are set only in onSuccess, so they stay unchanged if the background
        // fails to load; every other callback does nothing.
        request.into(
            object: ImageTarget<Drawable?> {
                override fun onSuccess(resource: Drawable?) {
                    bgImage.value.setImageDrawable(resource)
                    AvatarBinder.sizes
                    AvatarBinder.bind(
                        view.context,
                        avatar.value,
                        AccountServiceApi.userLogic.profile
                    )
                    // timeRangeType is passed to the profile's getName, and a null profile sets
                    // null text.
                    nameText.value.text =
                        AccountServiceApi.userLogic.profile?.getName(timeRangeType)
                }
                override fun onFailed(e: Exception?) {}
                override fun onPlaceholder(drawable: Drawable?) {}
                override fun onDestroy() {}
                override fun onStart() {}
                override fun onStop() {}
                override fun onCleared(drawable: Drawable?) {}
            }
        )
    }

    companion object {
        @JvmField
        val designWidth = dp(375)
    }
}
