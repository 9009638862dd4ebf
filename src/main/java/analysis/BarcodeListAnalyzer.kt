package analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import scan.BarcodeListHandler
import scan.BaseCameraScanActivity

/** Reads each camera frame with [scanner] and hands the barcodes found to the activity (through [BarcodeListHandler]). */
class BarcodeListAnalyzer(private val activity: BaseCameraScanActivity, private val scanner: BarcodeScanner) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        val handler = BarcodeListHandler(activity)
        scanner.process(InputImage.fromBitmap(image.toBitmap(), 0))
            .addOnSuccessListener { handler(it) }
            .addOnCompleteListener { image.close() }
    }
}
