/*
 * Checks the image picker's message codec: picked assets survive an encode and decode, and a kind
 * value with no matching AssetType makes decoding fail.
 */
package com.example

import com.example.zebra_flutter_image_picker.AssetType
import com.example.zebra_flutter_image_picker.ImageCacheKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.AssetTypeMessageCodec
import unnamed.DefaultValueSupplier
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ImagePickerCodecTest {
    private val codec = DefaultValueSupplier().invoke() as AssetTypeMessageCodec

    /**
     * Copies the encoded buffer's full capacity into an array; rewind is needed because encoding
     * leaves the position at the end.
     */
    private fun bytesOf(message: Any): ByteArray = codec.encodeMessage(message)!!.let { b ->
        ByteArray(b.capacity()).also { b.rewind(); b.get(it) }
    }

    @Test
    fun pickedAssetsCrossTheChannelAsPathKindAndSuffix() {
        val picked = listOf(ImageCacheKey("31", AssetType.VIDEO, "/sdcard/a.mp4"), ImageCacheKey("32", AssetType.IMAGE, null))
        assertEquals(picked, codec.decodeMessage(ByteBuffer.wrap(bytesOf(picked))))
    }

    @Test
    fun aKindWithNoAssetTypeIsRefused() {
        // The offset adds up to 14; writing 9 there in native byte order replaces the IMAGE kind
        // with a value the decoder has no AssetType for, so the decode throws
        // NullPointerException.
        val bytes = bytesOf(ImageCacheKey("31", AssetType.IMAGE, "a.png"))
        // After the key's tag, the list (tag, size) and the path (tag, length, "31") comes the kind's int (tag, value).
        ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).putInt(1 + 1 + 4 + 1 + 4 + 2 + 1, 9)
        assertThrows(NullPointerException::class.java) { codec.decodeMessage(ByteBuffer.wrap(bytes)) }
    }
}
