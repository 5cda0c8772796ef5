package com.vallenix.android.zebraenglish.image.activity

import com.vallenix.android.zebraenglish.image.data.GalleryData
import com.zebra.android.common.base.YtkActivity

/**
 * The image gallery page, opened with the extras rotatable, deletable, savable, delete_confirm,
 * show_back, image_id and ignore_toast_after_delete.
 */
open class GalleryActivity : YtkActivity() {
    companion object {
        /** The images the page shows next, set by its opener before it starts. */
        @JvmField
        var gallery: GalleryData? = null
    }
}
