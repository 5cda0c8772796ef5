/*
 * Runnable that adds one ImageView per toy in toyMachine.items to seriesView, positioned from
 * rootView's size, with a click listener and an image chosen by gained state. For a gained toy
 * whose id equals toyIdRef's current value, it also overlays a looping Lottie hand guide and
 * stores it as seriesView.handView. When items is null nothing is added.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.lottie.LottieAnimationView
import com.vallenix.android.zebraenglish.capsule.v3.depository.CapsuleToyMachine
import com.vallenix.android.zebraenglish.capsule.v3.views.CapsuleV3SeriesView
import kotlin.jvm.internal.Ref

class CapsuleToyPlacementTask(
    @JvmField val rootView: View,
    @JvmField val seriesView: CapsuleV3SeriesView,
    @JvmField val toyMachine: CapsuleToyMachine,
    @JvmField val toyIdRef: Ref.ObjectRef<String?>,
    @JvmField val lifecycleScope: LifecycleCoroutineScope,
) : Runnable {
    override fun run() {

        // Read when the task runs, not when it is built, so they reflect rootView's size at that
        // moment.
        val bgWidth = rootView.width
        val bgHeight = rootView.height
        Log.d("seriesView", "$seriesView bgWidth=$bgWidth bgHeight=$bgHeight")

        val toys = toyMachine.items
        if (toys != null) {

            for (toyItem in toys) {

                // 添加扭蛋
                val toyView = ImageView(seriesView.binding.root.context)
                toyView.id = View.generateViewId()
                // The tag holds the toy id; the hand view below is tagged with the same id plus
                // "_hand" so the two stay distinct.
                toyView.tag = toyItem.capsuleToyId
                seriesView.addView(
                    toyView,
                    CapsuleV3SeriesView.createToyLayoutParams(seriesView, bgWidth, bgHeight, toyItem, rootView)
                )
                // 点击扭蛋
                toyView.setOnClickListener(ToyClickListener(seriesView, toyView, toyItem))
                if (toyItem.gained) {
                    // 显示已获得图片
                    val gainedImageUrl = toyItem.gainedImageUrl
                    // A null URL skips loading and leaves the toy view without an image.
                    if (gainedImageUrl != null) {
                        seriesView.loadToyImage(lifecycleScope, toyView, gainedImageUrl, 0)
                    }
                    // 当前扭蛋为指定扭蛋时, 播放手势指引动画
                    val toyId = toyIdRef.element
                    // A null or empty id matches no toy, so no guide is shown.
                    if (!toyId.isNullOrEmpty() && toyId == toyItem.capsuleToyId) {
                        val handAnimView = LottieAnimationView(seriesView.binding.root.context)
                        handAnimView.id = View.generateViewId()
                        handAnimView.tag = toyItem.capsuleToyId + "_hand"
                        // Uses the same layout params as the toy so the guide sits on it, and
                        // being added after the toy it draws above it.
                        seriesView.addView(
                            handAnimView,
                            CapsuleV3SeriesView.createToyLayoutParams(seriesView, bgWidth, bgHeight, toyItem, rootView)
                        )
                        seriesView.handView = handAnimView
                        handAnimView.setAnimation("lottie/capsule_v3/gashapon_guide/data.json")
                        handAnimView.setMinFrame(0)
                        // -1 is Lottie's infinite repeat, so the guide loops until stopped.
                        handAnimView.repeatCount = -1
                        handAnimView.playAnimation()
                    }
                } else {
                    // 显示未获得图片
                    val unGainedImageUrl = toyItem.unGainedImageUrl
                    // As with the gained image, a null URL leaves the view empty.
                    if (unGainedImageUrl != null) {
                        seriesView.loadToyImage(lifecycleScope, toyView, unGainedImageUrl, 0)
                    }
                }
            }
        }
    }
}
