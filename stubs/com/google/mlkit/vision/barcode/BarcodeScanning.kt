/*
 * Stands in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning), which is not served: BarcodeScanning,
 * BarcodeScannerOptions, BarcodeScanner. The decoding is handed on to ZXing.
 */
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.Closeable

class BarcodeScannerOptions private constructor(val formats: Set<Int>) {
    class Builder {
        private var formats = emptySet<Int>()

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int) = apply { formats = setOf(format) + moreFormats.toSet() }

        fun build() = BarcodeScannerOptions(formats)
    }
}

class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) : Closeable {
    /**
     * Only QR and PDF417 map to ZXing formats here, so ML Kit's other barcode formats are dropped
     * from the options.
     */
    private val zxingFormats = mapOf(Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE, Barcode.FORMAT_PDF417 to BarcodeFormat.PDF_417)

    /** The barcodes of the options' formats in [image]: none, or the one ZXing reads. */
    fun process(image: InputImage): Task<List<Barcode>> {
        val bitmap = image.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val formats = options.formats.mapNotNull { zxingFormats[it] }
        val reader = MultiFormatReader().apply { setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to formats, DecodeHintType.TRY_HARDER to true)) }
        return try {
            // This decodes at once and gives at most one barcode. ML Kit's scanner instead works
            // asynchronously and can return several barcodes from one image.
            val result = reader.decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
            val format = zxingFormats.entries.first { it.value == result.barcodeFormat }.key
            Tasks.forResult(listOf(Barcode(format, result.text)))
        } catch (e: NotFoundException) {
            Tasks.forResult(emptyList())
        }
    }

    /** The stand-in holds nothing to release. */
    override fun close() = Unit
}

object BarcodeScanning {
    fun getClient(options: BarcodeScannerOptions) = BarcodeScanner(options)
}
