package com.vallenix.android.zebraenglish.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.dialog.data.DrawableImg
import com.vallenix.android.zebraenglish.dialog.data.ImgData
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle
import com.vallenix.android.zebraenglish.dialog.util.DialogUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.DialogCallback
import unnamed.PicAlertDialogArgs
import unnamed.resumeWithValue

/**
 * 带插图的提示弹窗
 *
 * @param title 标题
 * @param content 内容信息
 * @param gravity 对齐方式，可选{@link android.view.Gravity}类中的常量
 * @param data 插图数据
 * @param style 取消按钮的样式
 * @param positiveText 确认按钮的文案信息
 * @param negativeText 取消按钮的文案信息可选项
 * @param positiveColor 确认按钮的字体颜色资源
 * @param negativeColor 取消按钮的字体颜色资源
 *
 * @return true表示点击确认按钮，false表示取消
 */
suspend fun Fragment.showPicAlertDialog(
    title: String?,
    content: String?,
    gravity: Int = Gravity.CENTER,
    data: ImgData? = null,
    style: NegtiveBtnStyle? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    @ColorRes positiveColor: Int = -1,
    @ColorRes negativeColor: Int = -1
): Boolean {
    val args = PicAlertDialogArgs(title, content, gravity, data, style, positiveText, negativeText, positiveColor, negativeColor)
    val tag = PicAlertDialog::class.java.simpleName
    // Suspends until the dialog reports a result code. Only 1 counts as confirm, so -1 and any
    // other code all return false.
    val result = suspendCancellableCoroutine<Int> { continuation ->
        val onResult: (Int) -> Unit = { continuation.resumeWithValue(it) }
        // Per-call tag built from the class hash and the current millis. It differs from the
        // shared simpleName tag below and is given both to DialogCallback and to the shown dialog.
        val dialogTag = "${PicAlertDialog::class.java.hashCode()}-${System.currentTimeMillis()}"
        // toBundle may yield null, and an empty Bundle still carries the cancelable flag.
        val argsBundle = (args.toBundle() ?: Bundle()).also {
            // Fragment callers always get a non-cancelable dialog, since this variant has no
            // cancelable parameter.
            it.putBoolean("cancelable", false)
        }
        DialogUtils.showDialog(
            fragmentManager = parentFragmentManager,
            clazz = PicAlertDialog::class.java,
            context = this,
            tag = tag,
            isBottom = false,
            argsBundle = argsBundle,
            dialogCallback = DialogCallback(this, dialogTag) { onResult(it) }
        )?.also {
            it.dialogTag = dialogTag
            // Set on the instance as well as in the bundle, both to false.
            it.isCancelable = false
        } ?: run {
            // DialogUtils.showDialog returned null, so no callback will arrive. Resuming with -1
            // keeps the coroutine from hanging and makes the call return false.
            continuation.resumeWithValue(-1)
        }
    }
    // 1 表示点击了确认按钮
    return result == 1
}

/**
 * 带插图的提示弹窗
 *
 * @param title 标题
 * @param content 内容信息
 * @param gravity 对齐方式，可选{@link android.view.Gravity}类中的常量
 * @param data 插图数据
 * @param style 取消按钮的样式
 * @param positiveText 确认按钮的文案信息
 * @param negativeText 取消按钮的文案信息可选项
 * @param positiveColor 确认按钮的字体颜色资源
 * @param negativeColor 取消按钮的字体颜色资源
 * @param cancelable 是否可取消
 *
 * @return true表示点击确认按钮，false表示取消
 */
suspend fun FragmentActivity.showPicAlertDialog(
    title: String?,
    content: String?,
    gravity: Int = Gravity.CENTER,
    data: ImgData? = null,
    style: NegtiveBtnStyle? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    @ColorRes positiveColor: Int = -1,
    @ColorRes negativeColor: Int = -1,
    cancelable: Boolean = true,
): Boolean {
    val args = PicAlertDialogArgs(title, content, gravity, data, style, positiveText, negativeText, positiveColor, negativeColor)
    val tag = PicAlertDialog::class.java.simpleName
    val result = suspendCancellableCoroutine<Int> { continuation ->
        val onResult: (Int) -> Unit = { continuation.resumeWithValue(it) }
        val dialogTag = "${PicAlertDialog::class.java.hashCode()}-${System.currentTimeMillis()}"
        val argsBundle = (args.toBundle() ?: Bundle()).also {
            // Uses the caller's flag, default true, unlike the Fragment variant, which always
            // forces false.
            it.putBoolean("cancelable", cancelable)
        }
        DialogUtils.showDialog(
            fragmentManager = supportFragmentManager,
            clazz = PicAlertDialog::class.java,
            context = this,
            tag = tag,
            isBottom = false,
            argsBundle = argsBundle,
            dialogCallback = DialogCallback(this, dialogTag) { onResult(it) }
        )?.also {
            it.dialogTag = dialogTag
            // Kept in step with the cancelable flag put into the bundle.
            it.isCancelable = cancelable
        } ?: run {
            // As in the Fragment variant, nothing was shown, so resuming with -1 makes the call
            // return false.
            continuation.resumeWithValue(-1)
        }
    }
    // 1 表示点击了确认按钮
    return result == 1
}

/**
 * 单标题、单插图的弹窗
 *
 * @param title 标题
 * @param img 插图数据
 * @param style 取消按钮的样式
 * @param positiveText 确认按钮的文案信息
 * @param negativeText 取消按钮的文案信息可选项
 *
 * @return true表示点击确认按钮，false表示取消
 */
suspend fun Fragment.showSimplePicAlertDialog(
    title: String?,
    img: DrawableImg,
    style: NegtiveBtnStyle? = null,
    positiveText: String? = null,
    negativeText: String? = null
) = showPicAlertDialog(
    title = title,
    content = null,
    gravity = Gravity.CENTER,
    data = img,
    style = style,
    positiveText = positiveText,
    negativeText = negativeText,
    positiveColor = -1,
    negativeColor = -1
)

/**
 * 单标题、单插图的弹窗
 *
 * @param title 标题
 * @param content 内容信息
 * @param data 插图数据
 * @param style 取消按钮的样式
 * @param positiveText 确认按钮的文案信息
 * @param negativeText 取消按钮的文案信息可选
 *
 * @return true表示点击确认按钮，false表示取消
 */
suspend fun FragmentActivity.showSimplePicAlertDialog(
    title: String?,
    content: String? = null,
    data: ImgData? = null,
    style: NegtiveBtnStyle? = null,
    positiveText: String? = null,
    negativeText: String? = null
) = showPicAlertDialog(
    title = title,
    content = content,
    gravity = Gravity.CENTER,
    data = data,
    style = style,
    positiveText = positiveText,
    negativeText = negativeText,
    positiveColor = -1,
    negativeColor = -1
)
