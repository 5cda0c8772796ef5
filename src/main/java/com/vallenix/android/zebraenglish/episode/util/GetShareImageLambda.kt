/*
 * Loads the share image as a Bitmap by resolving shareInfo's imageUrl to a local file through
 * FlatResourcesHelper and decoding it; no file gives null.
 */
package com.vallenix.android.zebraenglish.episode.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import kotlinx.coroutines.CoroutineScope

internal class GetShareImageLambda(val helper: EpisodeReportUiHelper) {

    suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val imageFile = FlatResourcesHelper.getFile(helper.shareInfo?.imageUrl)
        return imageFile?.let {
            // BitmapFactory.decodeFile also returns null when the file cannot be decoded.
            val originBitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            originBitmap
        }
    }
}
