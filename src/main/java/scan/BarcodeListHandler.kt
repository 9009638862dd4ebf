/*
 * Forwards each non-blank raw value from a batch of ML Kit barcode results to the activity's
 * onBarcodeScanned, one call per barcode, in list order.
 */
package scan

import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeListHandler(private val activity: BaseCameraScanActivity) : (List<Barcode>) -> Unit {
    override fun invoke(barcodeResults: List<Barcode>) {
        // Report every barcode that has a non-blank value
        for (result in barcodeResults) {
            val code = result.rawValue
            if (code != null && code.length > 0 && !code.isBlank()) {
                activity.onBarcodeScanned(code)
            }
        }
    }
}
