package scan

import og.a_2

class BarcodeListHandler(private val activity: BaseCameraScanActivity) : (List<a_2>) -> Unit {
    override fun invoke(barcodeResults: List<a_2>) {
        // Report every barcode that has a non-blank value
        for (result in barcodeResults) {
            val code = result.a.b()
            // Null, empty and whitespace-only values are skipped; duplicates in one list are each
            // reported.
            if (code != null && code.length > 0 && !code.isBlank()) {
                activity.onBarcodeScanned(code)
            }
        }
    }
}
