/* Stands in for CameraX's use cases (androidx.camera:camera-core), which are not served: Preview, ImageAnalysis. */
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.Executor

/** What a bound camera feeds. */
abstract class UseCase {
    internal abstract fun onFrame(frame: Bitmap)
}

/** A camera frame handed to an analyzer; [close] lets the next one through. */
class ImageProxy(private val frame: Bitmap) {
    fun toBitmap(): Bitmap = frame

    fun close() {}
}

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var analyzer: Pair<Executor, Analyzer>? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    override fun onFrame(frame: Bitmap) {
        analyzer?.let { (executor, analyzer) -> executor.execute { analyzer.analyze(ImageProxy(frame)) } }
    }

    class Builder {
        fun build() = ImageAnalysis()
    }
}

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun show(frame: Bitmap)
    }

    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    override fun onFrame(frame: Bitmap) {
        surfaceProvider?.show(frame)
    }

    class Builder {
        fun build() = Preview()
    }
}
