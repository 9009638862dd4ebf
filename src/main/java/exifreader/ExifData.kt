package exifreader

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

/**
 * The EXIF block of a JPEG image as [readFrom] found it: the tags of its main image directory (IFD 0) in
 * [data].ifds[0]. A tag id holds its directory in the upper 16 bits and its number in the lower 16 ([TAG_ORIENTATION]);
 * [tagInfo] gives the TIFF type of each known tag id (0 for an unknown one).
 */
class ExifData {

    class Ifd(val tags: MutableMap<Short, ExifTag> = mutableMapOf())

    class Contents {
        val ifds = arrayOfNulls<Ifd>(IFD_COUNT)
    }

    val data = Contents()

    val tagInfo: Map<Int, Int> = mapOf(TAG_ORIENTATION to TYPE_SHORT)

    /** Reads the EXIF segment (APP1) of the JPEG in [stream]; an image without one leaves [data] empty. */
    @Throws(IOException::class)
    fun readFrom(stream: InputStream) {
        val input = DataInputStream(stream)
        if (input.readUnsignedShort() != 0xFFD8) throw IOException("Not a JPEG image")
        while (true) {
            val marker = input.readUnsignedShort()
            if (marker == 0xFFDA || marker == 0xFFD9 || marker and 0xFF00 != 0xFF00) return
            val length = input.readUnsignedShort() - 2
            val segment = ByteArray(length).also { input.readFully(it) }
            if (marker == 0xFFE1 && length > 14 && String(segment, 0, 4, Charsets.US_ASCII) == "Exif") {
                readTiff(segment, 6)
                return
            }
        }
    }

    private fun readTiff(bytes: ByteArray, start: Int) {
        val littleEndian = bytes[start] == 'I'.code.toByte()
        fun u16(at: Int): Int {
            val a = bytes[start + at].toInt() and 0xFF
            val b = bytes[start + at + 1].toInt() and 0xFF
            return if (littleEndian) a or (b shl 8) else (a shl 8) or b
        }
        fun u32(at: Int): Long = if (littleEndian) u16(at).toLong() or (u16(at + 2).toLong() shl 16)
        else (u16(at).toLong() shl 16) or u16(at + 2).toLong()

        val ifdOffset = u32(4).toInt()
        val ifd = Ifd()
        for (i in 0 until u16(ifdOffset)) {
            val entry = ifdOffset + 2 + i * 12
            val type = u16(entry + 2)
            val count = u32(entry + 4).toInt()
            val size = if (type == TYPE_SHORT) 2 else 4
            val valueAt = if (count * size <= 4) entry + 8 else u32(entry + 8).toInt()
            val value = when (type) {
                TYPE_SHORT -> LongArray(count) { u16(valueAt + it * 2).toLong() }
                TYPE_LONG -> LongArray(count) { u32(valueAt + it * 4) }
                else -> null
            }
            ifd.tags[u16(entry).toShort()] = ExifTag(u16(entry).toShort(), type.toShort(), value)
        }
        data.ifds[0] = ifd
    }

    companion object {
        const val IFD_COUNT = 5
        const val TYPE_SHORT = 3
        const val TYPE_LONG = 4

        /** The orientation tag (0x0112) of IFD 0. */
        const val TAG_ORIENTATION = 0x0112
    }
}
