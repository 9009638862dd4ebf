/*
 * Sets up CameraX with the back lens and binds two use cases to the activity lifecycle: a
 * full-screen preview, and an image analysis limited to QR and PDF417 codes. Subclasses call
 * bindCameraProvider from onCreate. Once the provider future completes on the main executor, the
 * preview is bound first and analysis second. Frames are analysed by a BarcodeListAnalyzer on a
 * single-thread executor, and decoded strings reach the abstract onBarcodeScanned. Restarting
 * analysis unbinds the previous use case and releases its executor and scanner, and onDestroy
 * releases the last ones.
 */
package scan

import analysis.BarcodeListAnalyzer
import android.os.Bundle
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import base.BaseBindingActivity
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import app.databinding.ScanTicketBinding
import timber.log.Timber
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import com.google.mlkit.vision.barcode.BarcodeScanner

/**
 * Abstract Activity for scanning barcodes in the background.
 */
abstract class BaseCameraScanActivity : BaseBindingActivity<ScanTicketBinding>() {

    /**
     * Null until the provider future completes. While it is null, startBarcodeAnalysis returns
     * early and startCameraPreview adds its view without binding.
     */
    var cameraProvider: ProcessCameraProvider? = null
    var imageAnalysis: ImageAnalysis? = null
    var preview: Preview? = null
    var previewView: PreviewView? = null

    /**
     * Owned by the latest startBarcodeAnalysis call; it is shut down when replaced and in
     * onDestroy.
     */
    private var analysisExecutor: ExecutorService? = null
    /**
     * Owned by the latest startBarcodeAnalysis call; it is closed when replaced and in onDestroy.
     */
    private var barcodeScanner: BarcodeScanner? = null

    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    /** Initialize the scan service. Called from the subclass activity [onCreate]. */
    open fun bindCameraProvider(savedInstanceState: Bundle?) {
        // The listener runs on the main executor, so cameraProvider is assigned and both use cases
        // are bound on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            Runnable {
                this.cameraProvider = cameraProviderFuture.get()

                startCameraPreview()
                startBarcodeAnalysis()
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    fun startBarcodeAnalysis() {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_PDF417)
            .build()

        // The client exists before the provider check, so the early return closes it rather than
        // leaving it open.
        val scanner = BarcodeScanning.getClient(options)

        // Skip if the camera provider is not available yet
        val cameraProvider = cameraProvider ?: run { scanner.close(); return }

        // Bind barcode analyzer
        this.imageAnalysis?.let { cameraProvider.unbind(it) }
        // The previous analysis use case is unbound before its executor and scanner are released.
        analysisExecutor?.shutdown()
        barcodeScanner?.close()
        barcodeScanner = scanner
        this.imageAnalysis = ImageAnalysis.Builder()
            .build()

        val executor = Executors.newSingleThreadExecutor()
        analysisExecutor = executor
        this.imageAnalysis?.setAnalyzer(executor, BarcodeListAnalyzer(this, scanner))

        // Start binding
        try {
            // If binding fails, the error is only logged; imageAnalysis stays assigned but
            // unbound.
            this.cameraProvider?.bindToLifecycle(this, this.cameraSelector, this.imageAnalysis)
        } catch (e: Throwable) {
            // Don't break anything, just log
            Timber.e(e, "Unable to analyze barcode")
        }
    }

    fun startCameraPreview() {
        preview?.let { cameraProvider?.unbind(it) }

        // Preview
        val previewView = PreviewView(this)
        // Each call adds a new PreviewView that fills the cameraPreview container.
        this.previewView = previewView
        binding.cameraPreview.addView(previewView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        val newPreview = Preview.Builder()
            .build()

        // The preview's output is routed to the new view's surface before binding.
        newPreview.setSurfaceProvider(previewView.surfaceProvider)

        this.preview = newPreview

        // Start binding
        try {
            cameraProvider?.bindToLifecycle(this, cameraSelector, newPreview)
        } catch (e: Throwable) {
            // Don't break anything, just log
            Timber.e(e, "Unable to start camera preview")
        }
    }

    /**
     * Called when a barcode has been scanned on the background.
     *
     * @param barcode string of the scanned barcode
     * May not be called on the main thread.
     */
    abstract fun onBarcodeScanned(barcode: String)

    /**
     * CameraX unbinds lifecycle-bound use cases when the lifecycle is destroyed, so only the
     * executor and scanner are released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor?.shutdown()
        barcodeScanner?.close()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
