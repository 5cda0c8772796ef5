/*
 * Binds the live report header. It scales the name text to the screen width and loads the report
 * picture into the background. Only after that load succeeds does it fill in the avatar and the
 * name from the current account profile. Views are resolved lazily from the root view on first
 * use.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.livecast.activity.LiveReportActivity
import com.vallenix.android.livecast.data.Room
import com.vallenix.android.livecast.data.RoomReport
import com.vallenix.android.zebraenglish.util.ui.bindView
import com.zebra.service.account.AccountServiceApi

class ReportHeaderPresenter(override val view: View) : LiveReportActivity.ReportView {

    val backgroundView: Lazy<ImageView> = bindView(R.id.iv_bg, view)
    val avatarView: Lazy<ImageView> = bindView(R.id.iv_avatar, view)
    val nameView: Lazy<TextView> = bindView(R.id.tv_name, view)
    val contentContainer: Lazy<View> = bindView(R.id.content_container, view)

    override fun bind(room: Room?, report: RoomReport?, nameType: Int) {
        // Name text size scales with the screen width against a 375 wide layout.
        val scale = ScreenUtils.getScreenWidth("").toFloat() / DESIGN_WIDTH
        // A screen exactly DESIGN_WIDTH pixels wide gives a scale of 1 and 12sp text; a screen 1.5
        // times wider gives 18sp. Unit 1 is TypedValue.COMPLEX_UNIT_SP.
        nameView.value.setTextSize(1, scale * 12)
        val context = view.context
        // Throws when the image loader is not set up, before any request is built.
        if (ZbImageLoader.instance == null) {
            throw ErrorLogger.newException(
                "ZbImageLoader",
                "ZbImageLoader is not initialization",
                "ZbImageLoader is not initialization"
            )
        }
        val reportPictureUrl = report?.reportPictureUrl
        val builder = ImageRequest.Builder<Drawable>()
        builder.skipMemoryCache = false
        builder.placeholderResId = -1
        builder.circleCrop = false
        builder.centerCrop = false
        builder.context = context
        builder.resourceClass = Drawable::class.java
        // A null or empty picture URL falls back to the fixed source string.
        builder.source = if (TextUtils.isEmpty(reportPictureUrl)) "imageloader" else reportPictureUrl
        builder.into(object : ImageLoadListener<Drawable> {
            override fun onLoadCleared(drawable: Drawable?) {}

            override fun onLoadFailed(e: Exception?) {}

            override fun onLoadStarted(drawable: Drawable?) {}

            override fun onDestroy() {}

            override fun onStart() {}

            override fun onStop() {}

            // The avatar and name depend on a successful background load. Every other callback is
            // empty, so on failure they stay unset.
            override fun onSuccess(resource: Drawable) {
                backgroundView.value.setImageDrawable(resource)
                AvatarLoader.load(view.context, avatarView.value, AccountServiceApi.getUserLogic().getProfile())
                val profile = AccountServiceApi.getUserLogic().getProfile()
                nameView.value.text = profile?.getName(nameType)
            }
        })
    }

    companion object {
        @JvmField
        val DESIGN_WIDTH: Int = DimensUtils.dpToPx(375)
    }
}
