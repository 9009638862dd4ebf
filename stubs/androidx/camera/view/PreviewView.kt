/* Stands in for CameraX's PreviewView (androidx.camera:camera-view), which is not served: shows the camera's frames. */
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    private val image = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    val surfaceProvider = Preview.SurfaceProvider { frame -> post { image.setImageBitmap(frame) } }
}
