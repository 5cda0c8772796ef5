/*
 * Splits a buffer of ADTS-framed AAC audio into frame records, each holding where a frame starts
 * and its total length including the header. The parser reads one header at a time. It checks
 * every header, reads the 13-bit frame length and jumps ahead by that amount, so frames must sit
 * back to back with nothing before, between or after them. An empty buffer, a malformed,
 * unsupported or truncated frame, or more than 1875 frames fails with IllegalArgumentException
 * from require. AdtsFrame itself is a value type whose equality and hash cover both fields.
 */
package unnamed

class AdtsFrame(
    val offset: Int,
    val length: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdtsFrame) return false

        if (offset != other.offset) return false
        if (length != other.length) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offset
        result = 31 * result + length
        return result
    }

    override fun toString(): String {
        return "ADTSFrame(offset=$offset, length=$length)"
    }

    internal object AdtsParser {

        fun parseFrames(pcmAudioData: ByteArray): ArrayList<AdtsFrame> {
            require(pcmAudioData.isNotEmpty()) { "Empty fixture audio" }

            val frames = ArrayList<AdtsFrame>()
            // ADTS头部长 7~ 9 个字节
            var offset = 0
            while (offset < pcmAudioData.size) {
                // The length check comes first so that && stops before readByte touches bytes 0 to
                // 6. The byte tests need the 12-bit 0xFFF sync word, and mask 0xF6 demands MPEG-4
                // (ID bit 0) and layer 00 while leaving the protection_absent bit free.
                require(pcmAudioData.size - offset >= 7 &&
                        pcmAudioData.readByte(offset, 0) == 0xFF &&
                        (pcmAudioData.readByte(offset, 1) and 0xF6) == 0xF0) { "Invalid ADTS header" }

                // protection_absent 为 1 时头部 7 字节，否则带 CRC 共 9 字节
                val headerSize = if ((pcmAudioData.readByte(offset, 1) and 0x01) == 0x01) 7 else 9
                // frame_length is 13 bits spread over bytes 3 to 5 and counts the header too. For
                // example, byte 3 low bits 01, byte 4 0x02 and byte 5 0x20 give (1 shl 11) or (2
                // shl 3) or 1 = 2065.
                val frameLength =
                    ((pcmAudioData.readByte(offset, 3) and 0x03) shl 11) or
                            (pcmAudioData.readByte(offset, 4) shl 3) or
                            (pcmAudioData.readByte(offset, 5) shr 5)

                // 仅支持 AAC-LC、16 kHz、单声道、每帧一个数据块的完整帧
                require(
                    (pcmAudioData.readByte(offset, 2) shr 2) and 0xF == 8 &&
                            (((pcmAudioData.readByte(offset, 2) and 0x01) shl 2) or
                                    (pcmAudioData.readByte(offset, 3) shr 6)) == 1 &&
                            (pcmAudioData.readByte(offset, 6) and 0x03) == 0 &&
                            (pcmAudioData.readByte(offset, 2) shr 6) == 1 &&
                            frameLength > headerSize &&
                            frameLength <= pcmAudioData.size - offset) {
                    "Fixture must be complete AAC-LC ADTS, 16 kHz mono, one block per frame"
                }

                frames.add(AdtsFrame(offset, frameLength))
                // At 1024 samples per AAC frame and 16 kHz, 1875 frames is 120 seconds, because
                // 1875 * 1024 / 16000 = 120.
                require(frames.size <= 1875) { "Fixture exceeds 120 seconds" }
                // frameLength was checked to exceed headerSize (at least 7) and to fit in what
                // remains. The offset therefore always moves forward and lands exactly on size
                // after the last frame, which ends the loop.
                offset += frameLength
            }
            return frames
        }

        /**
         * The caller must keep arrayOffset + fixtureOffset inside the array, or indexing throws
         * ArrayIndexOutOfBoundsException.
         */
        fun ByteArray.readByte(
            arrayOffset: Int,
            fixtureOffset: Int
        ): Int {
            // 按无符号字节读取，取值 0..255
            return this[arrayOffset + fixtureOffset].toInt() and 0xFF
        }
    }
}
