/*
 * Rewrites router paths whose first segment contains ___device_auto into an HD or phone variant.
 * The router config is read on every call. Other paths come back unchanged, a null path gives an
 * empty string, and URI replacement always throws.
 */
package com.vallenix.android.arouter.replace

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.zebra.android.lib.libRouter.LibRouterConfigManager

@Route(path = "/device/PathReplaceService/phonePadSegment")
class PhonePadPathReplaceServiceImpl : PathReplaceService {
    override fun init(context: Context?) {
    }

    override fun forString(path: String?): String {
        if (path == null) return ""
        // first path segment, empty when it cannot be extracted
        val segment = try {
            // For "/a___device_auto/x" this yields "a___device_auto". For "/abc", indexOf returns
            // -1, so substring throws, the segment becomes empty and the path is returned as is.
            path.substring(1, path.indexOf("/", 1))
        } catch (e: Throwable) {
            ""
        }

        return if (segment.contains("___device_auto", false)) {
            val replacer = if (LibRouterConfigManager.routerConfig.value.isHD())
                "___device_hd"
            else "___device_phone"
            // Replaces every occurrence in the whole path, not only the one in the first segment.
            path.replace("___device_auto", replacer, false)
        } else {
            path
        }
    }

    override fun forUri(uri: Uri?): Uri {
        throw IllegalStateException("currently not supported")
    }
}
