/*
 * Describes a thumbnail request: size, compression format, quality and frame.
 */
package unnamed

import android.graphics.Bitmap

/**
 * 缩略图加载参数
 */
data class ThumbLoadOption(val width: Int, val height: Int, val format: Bitmap.CompressFormat, val quality: Int, val frame: Long) {

    object Factory {
        /**
         * Every key must hold an Int; a missing key or another type throws on the cast.
         */
        fun fromMap(args: Map<String, Any>): ThumbLoadOption {
            val width = args["width"] as Int
            val height = args["height"] as Int
            val formatValue = args["format"] as Int
            val quality = args["quality"] as Int
            val frameValue = args["frame"] as Int
            val frame = frameValue.toLong()
            // Only 0 selects JPEG; any other value, such as 1 or 5, selects PNG.
            val format = if (formatValue == 0) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
            return ThumbLoadOption(width = width, height = height, format = format, quality = quality, frame = frame)
        }
    }
}
