/*
 * A single handler that serves four callback interfaces, and each method casts the untyped host to
 * the type it needs. Lottie image loading treats the host as a directory path, the future resolver
 * as a camera control, the fragment result as a profile activity, and the channel message as a
 * Flutter plugin. An instance works only through the interface that matches its host. Calling any
 * other method throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener

import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import com.example.biz_vip_plugin.VipFlutterPlugin
import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginLauncher
import com.vallenix.android.zebraenglish.viewmodel.EditProfileViewModel
import com.zebra.android.common.base.YtkActivity
import com.zebra.biz.account.BizAccountServiceApi

import io.flutter.plugin.common.BasicMessageChannel

import java.io.File

class PluginHandler(val host: Any) : BasicMessageChannel.MessageHandler<Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    FragmentResultListener, ImageAssetDelegate {

    /**
     * Builds the path as the host directory plus dirName plus fileName. For example, host
     * "/data/anim", dirName "images/" and fileName "img_0.png" give "/data/anim/images/img_0.png".
     * A missing file or a decode exception yields null.
     */
    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        val relativePath = "${asset.dirName}${asset.fileName}"
        val file = File(this.host as String, relativePath)
        if (file.exists()) {
            try {
                return BitmapFactory.decodeFile(file.absolutePath)
            } catch (e2: Exception) {
            }
        }
        return null
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Passes the host camera control and the completer to a helper and returns whatever that
        // helper returns.
        return Camera2CameraControl.b(this.host as Camera2CameraControl, completer)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val activity = this.host as EditProfileActivity
        val model: EditProfileViewModel = activity.getProfileViewModel()
        // Clears both flags so the profile screen no longer treats a dialog or picker as open. The
        // request key and the result bundle are ignored.
        model.isDialogShowing = false
        model.isPickerShowing = false
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val plugin = this.host as VipFlutterPlugin
        // The first list element is the id. Flutter's standard codec sends values that fit in 32
        // bits as Int and larger ones as Long, so both are accepted.
        val first = (message as List<Any?>)[0]
        val id: Long = if (first is Int) {
            first.toLong()
        } else {
            first as Long
        }
        val result = try {
            val activity: YtkActivity? = plugin.activity
            // With no attached activity nothing is launched, but the reply still reports success.
            if (activity != null) {
                AuthLoginLauncher.Companion.launch(
                    BizAccountServiceApi.authLoginHelper,
                    activity, id.toInt(), null, false, false, false, null, 124
                )
            }
            // A one-element list holding null is the success reply. Any throwable is turned into
            // an error reply instead of propagating.
            listOf<Any?>(null)
        } catch (th2: Throwable) {
            MessageErrors.wrapError(th2)
        }
        // Exactly one reply is sent, on both the success and the error path.
        reply.reply(result)
    }
}
