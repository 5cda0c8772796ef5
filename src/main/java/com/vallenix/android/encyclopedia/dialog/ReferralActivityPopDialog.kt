/*
 * Shows a full-screen promotional popup built from a PediaActivityPop that is decoded from a JSON
 * string in the fragment arguments. innerCreateDialog inflates the binding and sets it as the
 * content. afterViewsInflate depends on that binding already being assigned. It reads the parsed
 * pop and dismisses at once if parsing failed. Otherwise it fills in the images, subtitle and
 * button bubble, and wires the close and button taps, each of which logs an event with the pop's
 * material id.
 */
package com.vallenix.android.encyclopedia.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.vallenix.android.bizencyclopedia.databinding.DialogHomeReferralActivityPopBinding
import com.vallenix.android.encyclopedia.data.PediaActivityPop
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import unnamed.ButtonBubbleGradientLayoutListener
import unnamed.FrogLogUtils
import unnamed.JsonUtil
import unnamed.Styles
import unnamed.clickWith

class ReferralActivityPopDialog : BaseHomeDialogFragment() {

    /**
     * Parsed once, on first access. It is null when parsing throws, because runCatching turns any
     * exception into null.
     */
    private val popLazy: PediaActivityPop? by lazy {
        val popStr = arguments?.getString("arg_referral_activity_pop")
        runCatching {
            JsonUtil.fromJson(PediaActivityPop::class.java, popStr)
        }.getOrNull()
    }

    override fun getDialogStyle(): Int {
        return Styles.FullScreenDialog_Theme_Dim70
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // Outside taps do not dismiss, so the close and button handlers are the user's ways out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.attributes?.apply {
            // -1 is MATCH_PARENT, so the window spans the full screen height.
            height = -1
        }

        val popObj = popLazy
        if (popObj == null) {
            // The state-loss variant avoids an exception if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
            return
        }

        // 顶部装饰
        if (!popObj.ipImageUrl.isNullOrEmpty()) {
            binding.ivTopDecoration.visibility = View.VISIBLE
            ImageLoader.loadImage(binding.ivTopDecoration, popObj.ipImageUrl)
        } else {
            binding.ivTopDecoration.visibility = View.GONE
        }

        // main images
        ImageLoader.loadImage(binding.ivTitle, popObj.titleImageUrl)
        ImageLoader.loadImage(binding.ivMainImage, popObj.imageUrl)
        ImageLoader.loadImage(binding.ivButton, popObj.buttonImageUrl)

        // sub title
        val subTitle = popObj.subTitle
        if (!subTitle.isNullOrEmpty()) {
            binding.subtitleContainer.visibility = View.VISIBLE
            binding.tvSubtitle.text = subTitle
        } else {
            binding.subtitleContainer.visibility = View.GONE
        }

        // bubble
        val buttonBubbleText = popObj.buttonBubbleText
        binding.tvButtonBubble.run {
            if (!buttonBubbleText.isNullOrEmpty()) {
                // Clears any shader left on the paint, so the text draws plainly until the
                // listener registered below runs after layout.
                paint.shader = null
                text = buttonBubbleText
                visibility = View.VISIBLE
                viewTreeObserver.addOnGlobalLayoutListener(
                    ButtonBubbleGradientLayoutListener(this, this@ReferralActivityPopDialog)
                )
            } else {
                visibility = View.GONE
                paint.shader = null
            }
        }

        binding.ivClose.clickWith {
            // The event is logged before dismissal and tagged with configid set to the pop's
            // materialId.
            FrogLogUtils.logFrogEvent("/click/PediaHomeReferralPopup/close", *buildStatArgs(popObj))
            dismissAllowingStateLoss()
        }

        binding.buttonContainer.clickWith {
            FrogLogUtils.logFrogEvent("/click/PediaHomeReferralPopup/enter", *buildStatArgs(popObj))

            // do jump url
            popObj.jumpUrl?.takeIf { it.isNotEmpty() }?.run {
                ZebraActivityRouter.openUrl(this)
            }

            dismissAllowingStateLoss()
        }

        // Fires only when the pop parsed successfully, because the null case returned earlier.
        FrogLogUtils.logFrogEvent("/expose/PediaHomeReferralPopup/show", *buildStatArgs(popObj))
    }

    /**
     * Accessing this before innerCreateDialog assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogHomeReferralActivityPopBinding

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogHomeReferralActivityPopBinding.inflate(layoutInflater)
        return Dialog(
            requireContext(),
            Styles.FullScreenDialog_Theme_Dim70
        ).apply {
            setContentView(binding.root)
        }
    }

    /**
     * 外部禁止cancel.
     */
    override fun cancelable(): Boolean {
        return false
    }


    companion object {
        /**
         * The pairs are spread as varargs into logFrogEvent; a materialId of 42 gives
         * arrayOf("configid" to 42).
         */
        @JvmStatic
        fun buildStatArgs(popObj: PediaActivityPop) = arrayOf(
            "configid" to popObj.materialId,
        )
    }
}
