/*
 * Lets ImageCacheKey values cross a Flutter platform channel. writeValue writes the tag byte -128
 * and then a list of path, raw type and suffix. readValueOfType turns that tag back into an
 * ImageCacheKey. All other values and tags go to StandardMessageCodec.
 */
package unnamed

import com.example.zebra_flutter_image_picker.AssetType
import com.example.zebra_flutter_image_picker.ImageCacheKey
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object AssetTypeMessageCodec: StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        // This tag must match the byte written in writeValue.
        val valueType: Byte = -128
        return when (type) {
            valueType -> {
                val list = readValue(buffer);
                return if (list is List<*>) {
                    // The list order is set by writeValue: index 0 is the path, index 1 is the raw
                    // AssetType int and index 2 is the nullable suffix.
                    val path = list[0] as String
                    val rawType = list[1] as Int
                    var type: AssetType? = null
                    // If no AssetType has this raw value, type stays null and the `!!` below
                    // throws.
                    for (assetType in AssetType.values()) {
                        if (assetType.raw == rawType) {
                            type = assetType
                            break
                        }
                    }
                    val suffix = list[2] as String?
                    ImageCacheKey(path, type!!, suffix)
                } else {
                    // A tagged payload that is not a list decodes to null.
                    null
                }
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, o: Any?) {
        if (o is ImageCacheKey) {
            val valueType: Byte = -128;
            stream.write(valueType.toInt());
            // Encoding the list through writeValue lets the base codec handle its elements.
            writeValue(stream, listOf<Any?>(o.path, o.type.raw, o.suffix))
        } else {
            super.writeValue(stream, o)
        }
    }
}
