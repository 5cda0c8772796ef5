/*
 * Shows a device-permission prompt dialog that cannot be dismissed by touching outside it, filled
 * from a PlaygroundStat parsed from the "arg_content" argument. innerCreateDialog picks the HD or
 * standard layout and copies that layout's five views into shared nullable fields.
 * afterViewsInflate then works only through those fields, so the same code serves both layouts.
 * Any field that is still null is skipped by the safe calls.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.zebraenglish.aitalk.databinding.DialogDevicePermitBinding
import com.vallenix.android.zebraenglish.aitalk.databinding.DialogDevicePermitHdBinding
import com.vallenix.android.zebraenglish.playground.data.PlaygroundStat
import com.zebra.android.common.util.AppContext

class DevicePermitDialog : BaseDialogFragment() {

    private var binding: DialogDevicePermitBinding by FragmentBindingDelegate(this)

    private var bindingHd: DialogDevicePermitHdBinding by FragmentBindingDelegate(this)

    private var titleView: TextView? = null

    private var subTitle1View: TextView? = null

    private var subTitle2View: TextView? = null

    private var confirmButton: Button? = null

    private var cancelButton: ImageView? = null

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), R.style.YtkFDialog_Theme_Dialog).apply {
        setCanceledOnTouchOutside(false)
        // Only the chosen binding is assigned here, so code after this point reads views through
        // the shared fields rather than through binding or bindingHd.
        if (AppContext.isHd()) {
            bindingHd = DialogDevicePermitHdBinding.inflate(LayoutInflater.from(this@DevicePermitDialog.context))
            titleView = bindingHd.title
            subTitle1View = bindingHd.subTitle1
            subTitle2View = bindingHd.subTitle2
            confirmButton = bindingHd.button
            cancelButton = bindingHd.cancelBtn
            setContentView(bindingHd.root)
        } else {
            binding = DialogDevicePermitBinding.inflate(LayoutInflater.from(this@DevicePermitDialog.context))
            titleView = binding.title
            subTitle1View = binding.subTitle1
            subTitle2View = binding.subTitle2
            confirmButton = binding.button
            cancelButton = binding.cancelBtn
            setContentView(binding.root)
        }
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // The close listener is attached before parsing, so the close button still works when the
        // argument cannot be parsed.
        cancelButton?.setOnClickListener {
            this@DevicePermitDialog.dismiss()
        }
        // A parse exception is logged and turned into null, and a null result ends the method
        // early, leaving the texts and the confirm button untouched.
        val playgroundStat = try {
            JsonUtil.fromJson(PlaygroundStat::class.java, requireArguments().getString("arg_content"))
        } catch (e: Throwable) {
            AppLogger.logger.d("parseJson exception $e")
            null
        } ?: return
        confirmButton?.let {
            // The confirm button shows only when devicePermit is true and normalEffectPlaying is
            // exactly false; a null aiResource or a null flag hides it.
            it.visibility = if (
                playgroundStat.aiResource?.devicePermit == true && playgroundStat.aiResource?.normalEffectPlaying == false
            ) View.VISIBLE else View.GONE
            it.setOnClickListener {
                this@DevicePermitDialog.dismiss()
            }
        }
        titleView?.text = playgroundStat.aiResource?.devicePrompt?.title
        // Each subtitle view joins one sub-prompt's subTitle and content with a newline; with only
        // one sub-prompt, getOrNull(1) is null and the second view shows "null\nnull", because
        // string templates print null as "null".
        subTitle1View?.text =
            "${playgroundStat.aiResource?.devicePrompt?.subDevicePrompts?.getOrNull(0)?.subTitle}\n${playgroundStat.aiResource?.devicePrompt?.subDevicePrompts?.getOrNull(0)?.content}"
        subTitle2View?.text =
            "${playgroundStat.aiResource?.devicePrompt?.subDevicePrompts?.getOrNull(1)?.subTitle}\n${playgroundStat.aiResource?.devicePrompt?.subDevicePrompts?.getOrNull(1)?.content}"
    }
}
