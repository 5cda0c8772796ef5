/*
 * Waits for layout (on tablets, the root's first, so its width can size the preview), then binds
 * the camera.
 */
package valnerel

import androidx.camera.view.PreviewView
import com.zebra.android.common.util.DisplayUtils

/**
 * 初始化相机预览，并在布局与设备约束满足后启动绑定。
 */
internal suspend fun WorkbookCaptureFragment.initCamera(cameraZone: PreviewView) {
    if (DisplayUtils.isTablet()) {
        val root = binding.root
        awaitLayout(root)
        applyPreviewWidth(binding.root.width)
    }
    awaitLayout(cameraZone)
    // State is checked again after suspending: an inactive camera or a running submission skips
    // binding.
    if (!cameraActive) return
    if (viewModel.isSubmittingNow()) return
    logger.info("initCamera layout size=${cameraZone.width}x${cameraZone.height}")
    bindCamera()
}
