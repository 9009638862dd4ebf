/*
 * Stands in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), which is not served. The device
 * camera is a plain stand-in: [ProcessCameraProvider.camera] takes the frames it "sees" (from whoever points it at
 * something, such as a test) and hands each to the use cases bound to a started lifecycle.
 */
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<Pair<LifecycleOwner, UseCase>>()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?) {
        useCases.filterNotNull().forEach { bound += owner to it }
    }

    fun unbind(vararg useCases: UseCase?) {
        bound.removeAll { it.second in useCases }
    }

    /** The camera: each frame goes to the use cases whose owner is started. */
    fun show(frame: Bitmap) {
        bound.toList().filter { it.first.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }.forEach { it.second.onFrame(frame) }
    }

    /** The provider, there at once. */
    class Future internal constructor(private val provider: ProcessCameraProvider) {
        fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)

        fun get() = provider
    }

    companion object {
        val camera = ProcessCameraProvider()

        fun getInstance(context: Context) = Future(camera)
    }
}
