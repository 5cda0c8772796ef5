package unnamed

import com.vallenix.android.zebraenglish.dialog.ProgressDialog

/**
 * ProgressDialog variant with a fullscreen, translucent, title-less theme and fixed uploading
 * text.
 */
class TranslucentProgressDialog : ProgressDialog() {

    override fun getDialogStyle(): Int = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    override fun getProgressText(): String = "正在上传"
}
