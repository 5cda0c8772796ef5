/*
 * Runs one of two background jobs chosen by id. Id 0 reads positional arguments from an image
 * export call, optionally reads the source file's EXIF rotation, picks an encoder by format and
 * writes the encoded image to the output path. It replies with that path, or with null when the
 * format is unsupported or encoding fails. Any other id calls o on the target with the extra and
 * the name replay.json.
 */
package unnamed

import android.content.Context
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ImageSaveRunnable(private val id: Int, private val target: Any, private val extra: Any) : Runnable{

    override fun run() {
        when(id) {
            0 -> {
                val imageExportTask = target as ImageExportTask
                val context = extra as Context
                val call = imageExportTask.call
                // The argument order is fixed: 0 source path, 1 and 2 width and height, 3 quality,
                // 4 output path, 5 base orientation, 6 EXIF flag, 7 format, 8 preferred-size flag,
                // 9 and 10 preferred width and height.
                val arguments = call.arguments as List<*>
                val originalPath = arguments[0] as String
                var orientation = 0
                var width = arguments[1] as Int
                var height = arguments[2] as Int
                val quality = arguments[3] as Int
                val path = arguments[4] as String
                val baseOrientation = arguments[5] as Int
                val rotateWithEXIF = arguments[6] as Boolean

                if (rotateWithEXIF) {
                    try {
                        // The whole file is read into memory so that EXIF parsing gets a stream.
                        val inputAsBytes = File(originalPath).readBytes()
                        val bais = ByteArrayInputStream(inputAsBytes)
                        orientation = ExifInterface(bais).getRotationDegrees()
                    } catch (e: Exception) {
                        // The rotation stays 0 when the file or its EXIF data cannot be read.
                    }
                }

                val format = arguments[7] as Int
                val preferredSize = arguments[8] as Boolean


                val preferredWidth = arguments[9] as Int
                val preferredHeight = arguments[10] as Int

                // An unregistered format ends here with a toast and a null reply, before any
                // output file is created.
                val encoder = ImageEncoderRegistry.encoders.get(format)

                if (encoder == null) {
                    ToastUtils2.show("No support format.")
                    imageExportTask.reply(null)
                    return
                }


                // If we know it is landscape, we do the width-height swap.
                if (orientation == 90 || orientation == 270) {
                    val swap = width
                    width = height
                    height = swap
                }
                // Example: a 1920×1080 request with EXIF rotation 90 becomes 1080×1920, and a base
                // of 90 then passes 180 to the encoder. The sum is not reduced modulo 360.
                val actualOrientation = baseOrientation + orientation



                var outputStream: OutputStream? = null

                try {
                    outputStream = FileOutputStream(File(path))
                    encoder.encode(
                        context, originalPath,
                        outputStream, width, height, quality, actualOrientation,preferredSize,preferredWidth,preferredHeight
                    )
                    // The path is sent only after encode returns without throwing.
                    imageExportTask.reply(path)
                } catch (e: java.lang.Exception) {
                    if (DebugConfig.isDebug) {
                        e.printStackTrace()
                    }
                    imageExportTask.reply(null)
                } finally {
                    // Closes the stream after both success and failure, once the reply has already
                    // been sent.
                    outputStream?.close()
                }



            }

            else -> {
                val snapshot = target as io.sentry.cache.i
                val id = extra as io.sentry.protocol.q
                snapshot.o(id, "replay.json")
            }
        }
    }
}
