/* Stands in for ML Kit's Barcode (com.google.mlkit:barcode-scanning), which is not served: a barcode found in an image. */
package com.google.mlkit.vision.barcode.common

class Barcode(val format: Int, val rawValue: String?) {
    companion object {
        const val FORMAT_QR_CODE = 256
        const val FORMAT_PDF417 = 2048
    }
}
