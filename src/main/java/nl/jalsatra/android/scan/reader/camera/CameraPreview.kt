package nl.jalsatra.android.scan.reader.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame the scan screen puts the camera's preview view in. */
class CameraPreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
