/*
 * Runs one of several UI or background actions selected by type, casting value to the class that
 * action needs, so each type code must be paired with a matching value. The secondary constructor
 * pairs a plain function with InvokeFunction. Any code outside the Type enum falls through to the
 * recorder branch. Actions include clearing stickers, attaching the APM floating view, starting a
 * loading animation, draining an MP3 decode queue, connecting a recognizer, resuming a camera,
 * reporting and adjusting text gravity.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragment
import com.vallenix.android.zenglish.mediaplayer.zbplayer.ZBAudioRecorder
import com.vallenix.zebra.live.module.large.report.ReportManager
import com.imuxuan.floatingview.FloatingMagnetView
import com.yuanfudao.android.apm.databinding.YfdApmFloatingViewBinding
import com.zebra.android.ai.oral.view.AiOralStudentModuleView
import com.zebra.service.mediaplayer.MediaPlayerServiceApi

import java.lang.ref.WeakReference

import dormera.art.littlepainter.camera.PaintingCameraXFragment

import zmusic.recognize.helper.MusicRecognizerHelper
import zmusic.recognize.helper.`MusicRecognizerHelper$connectServer$1`

import galrinia.eng.sortordering.SortSentenceFragment

class TaskRunnable4(
    val value: Any,
    val type: Int,
) : Runnable {

    /**
     * Lets a lambda run as a Runnable without passing the InvokeFunction code explicitly.
     */
    constructor(function: Function0<*>) : this(function, Type.InvokeFunction.value)

    override fun run() {
        when (type) {
            Type.ClearStickers.value -> {
                (value as AiOralStudentModuleView).binding.stickerContainer.removeAllViews()
            }

            Type.ShowApmView.value -> {
                val activity = value as Activity
                var viewManager = FloatingViewManager.get()
                // Inflates a fresh floating view without a parent and stores it as the manager's
                // magnetView.
                viewManager.magnetView = LayoutInflater.from(activity)
                        .inflate(R.layout.yfd_apm_floating_view, null) as FloatingMagnetView
                var paramsManager = FloatingViewManager.get()
                val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Anchors the view to the bottom-start corner of its container.
                layoutParams.gravity = Gravity.START or Gravity.BOTTOM
                layoutParams.setMargins(13, layoutParams.topMargin, layoutParams.rightMargin, 500)
                paramsManager.magnetView?.layoutParams = layoutParams
                val attachManager = FloatingViewManager.get()
                val container = FloatingViewManager.activityRoot(activity)
                // With no view or no activity root, only the container reference is stored.
                // Otherwise a view already in this root is left alone; else it is detached from
                // the previously held container if attached there, then added to the new root.
                if (attachManager.magnetView == null || container == null) {
                    attachManager.containerRef = WeakReference(container)
                } else {
                    if (attachManager.magnetView!!.parent !== container) {
                        if (attachManager.container() != null && attachManager.magnetView!!.parent === attachManager.container()) {
                            attachManager.container()!!.removeView(attachManager.magnetView)
                        }
                        attachManager.containerRef = WeakReference(container)
                        container.addView(attachManager.magnetView)
                    }
                }
                val current = FloatingViewManager.get()
                // Binds the floating view so its fps, cpu and memory text views are shared through
                // PerformanceTextViews.
                val binding = YfdApmFloatingViewBinding.bind(current.magnetView!!)
                PerformanceTextViews.fpsTextView = binding.fpsTextView
                PerformanceTextViews.cpuTextView = binding.cpuTextView
                PerformanceTextViews.memTextView = binding.memTextView
            }

            Type.StartLoadingAnimation.value -> {
                val fragment = value as HomeSaleFragment
                // Skipped when the fragment is finishing; only the first compound drawable is
                // started, and only if it is an AnimationDrawable.
                if (!FragmentStates.isFinishing(fragment)) {
                    val drawable = fragment.binding.loadingView.compoundDrawables.firstOrNull() as? AnimationDrawable
                    drawable?.start()
                }
            }

            Type.DecodeMp3.value -> {
                value as Mp3DecodeWorker
                // Loops until running turns false. An empty queue makes poll return null and the
                // loop retries. running is rechecked after each poll, so an item taken during
                // shutdown is dropped.
                while (value.running) {
                    val pcmResult = value.queue.poll() ?: continue
                    if (!value.running) break
                    value.process(pcmResult)
                }
            }

            Type.ConnectServer.value -> {
                `MusicRecognizerHelper$connectServer$1`.a(value as MusicRecognizerHelper)
            }

            Type.PaintingCameraResume.value -> {
                val fragment = value as PaintingCameraXFragment
                // Resumes only while the fragment is added and still has a view.
                if(fragment.isAdded && fragment.view != null) fragment.resumeCamera()
            }

            Type.ReportErrorIfNeeded.value -> {
                ReportManager.reportIfNeeded(value as ReportManager)
            }

            Type.InvokeFunction.value -> {
                (value as Function0<*>).invoke()
            }

            Type.Linebreak.value ->
                if((value as SortSentenceFragment).binding.tvText.lineCount > 1) value.binding.tvText.gravity = Gravity.LEFT

            // 其余类型：录音器未停止时检查录音管理器
            else -> {
                // Any other type code treats value as a ZBAudioRecorder: if it has not stopped,
                // the shared recorder manager is released unless it already is.
                val recorder = value as ZBAudioRecorder
                if (!recorder.stopped) {
                    val api = MediaPlayerServiceApi
                    if (!api.zbRecorderManager.isReleased()) {
                        api.zbRecorderManager.release()
                    }
                }
            }
        }
    }


    /**
     * Codes 0 to 8 select the branches in run and are the values callers pass as type.
     */
    private enum class Type(val value : Int){
        ClearStickers(0),
        ShowApmView(1),
        StartLoadingAnimation(2),
        DecodeMp3(3),
        ConnectServer(4),
        PaintingCameraResume(5),
        ReportErrorIfNeeded(6),
        InvokeFunction(7),
        Linebreak(8)
    }
}
