/*
 * Holds profile-photo state and turns a raw photo into the stored avatar. loadProfilePicture reads
 * the picture file's EXIF data and pixels, then processProfilePicture rotates the image by its
 * EXIF orientation, scales the short side to 512, centre-crops a square and masks it to a circle.
 * The result is saved through preferenceService and then published. profilePhoto and
 * hasProfilePhoto start from the cached picture, and picture failures go to crash reporting, the
 * log and the inherited errors LiveData.
 */
package nl.jalsatra.android.user.account

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.lifecycle.MutableLiveData
import app.config.Config
import crashreporting.CrashReporter
import app.error.ErrorMapper
import exifreader.ExifData
import exifreader.ExifTag
import app.logging.Logger
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.error.Error
import app.util.AccountRepository
import app.util.AnalyticsService
import app.util.CacheStore
import app.util.EndpointService
import app.util.TokenService
import logging.ReadOnlySubject
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * config.value is read once here to give the parent its content max age.
 */
open class BaseProfilePhotoViewModel(
    tokenService: TokenService,
    analyticsService: AnalyticsService,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    private val preferenceService: CacheStore,
    private val imageService: AccountRepository,
    val config: ReadOnlySubject<Config>) :
    TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config, config.value.api.contentMaxAge) {
    val showPictureChangeDialog: MutableLiveData<PictureDialogState> = MutableLiveData()

    @JvmField val profilePhoto: MutableLiveData<Bitmap> = MutableLiveData<Bitmap>().apply {
        value = preferenceService.getCachedPicture()
    }

    /**
     * Set only from the initial cache and to true after processing; it is not recomputed when
     * profilePhoto is changed elsewhere.
     */
    val hasProfilePhoto: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = profilePhoto.value != null
    }

    fun reportUnknownError(title: String?, message: String?) = reportPictureError(title, message, Throwable("Unknown error"))

    /**
     * The crash report wraps the cause with title and message so they travel with the stack trace,
     * while the view receives them through errors.
     */
    fun reportPictureError(title: String?, message: String?, throwable: Throwable) {
        CrashReporter.recordException(Throwable("Picture error occurred, title: $title  message: $message", throwable))
        Logger.e(throwable, "Picture error.")
        errors.value = Error(throwable, message, title)
    }

    fun processProfilePicture(originalBitmap: Bitmap, exif: ExifData) {
        // Look up the orientation tag in its IFD, if that IFD is one of the known ones
        val orientationTag = ExifData.TAG_ORIENTATION
        // A zero tagInfo entry is treated as no such tag (-1). Otherwise the high 16 bits of the
        // tag constant pick the IFD, only IFDs 0 to 4 are searched, and the tag is looked up by
        // its low 16 bits.
        val ifdId = if (exif.tagInfo.get(orientationTag) == 0) -1 else orientationTag ushr 16
        val tag: ExifTag? = if (ifdId in 0..4) {
            exif.data.ifds[ifdId]?.tags?.get(orientationTag.toShort())
        } else {
            null
        }
        val tagValue = tag?.value
        // Only a LongArray value is read; any other type, a missing tag or an empty array means no
        // rotation.
        val orientationValues: IntArray? = if (tagValue is LongArray) {
            IntArray(tagValue.size) { tagValue[it].toInt() }
        } else {
            null
        }
        val orientation: Int? = if (orientationValues != null && orientationValues.isNotEmpty()) orientationValues[0] else null
        val orientationDegrees = if (orientation != null) {
            // EXIF orientations 3, 6 and 8 map to 180, 90 and 270 degrees; mirrored and all other
            // values fall to 0. For example, a photo tagged 6 is turned 90 degrees.
            when (orientation.toShort().toInt()) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
        } else {
            0
        }

        val rotatedBitmap = if (orientationDegrees != 0) {
            val matrix = Matrix()
            matrix.postRotate(orientationDegrees.toFloat())
            Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true)
        } else {
            originalBitmap
        }
        // The original is recycled only when a rotated copy was made, since with no rotation both
        // names refer to the same bitmap.
        if (rotatedBitmap != originalBitmap && !originalBitmap.isRecycled)
            originalBitmap.recycle()

        val width: Int
        val height: Int
        // Scale down the image to the preferred size
        val sourceSize = Math.min(rotatedBitmap.width, rotatedBitmap.height)
        val desiredSize = 512
        if (sourceSize == rotatedBitmap.width) {
            val ratio = rotatedBitmap.width.toFloat() / desiredSize
            width = desiredSize
            height = (rotatedBitmap.height / ratio).toInt()
        } else {
            val ratio = rotatedBitmap.height.toFloat() / desiredSize
            width = (rotatedBitmap.width / ratio).toInt()
            height = desiredSize
        }

        val scaledImage = Bitmap.createScaledBitmap(
            rotatedBitmap,
            width,
            height, true)
        var croppedOut : Bitmap
        // The crop takes the centre of the longer side, e.g. a width of 682 gives an x offset of
        // (682-512)/2 = 85.
        if (scaledImage.width == desiredSize) {
            // Crop to square (x and y)
            croppedOut = Bitmap.createBitmap(scaledImage, 0, (scaledImage.height - desiredSize) / 2, desiredSize, desiredSize)
        } else {
            croppedOut = Bitmap.createBitmap(scaledImage, (scaledImage.width - desiredSize) / 2, 0, desiredSize, desiredSize)
        }

        // Rounded
        val output = Bitmap.createBitmap(croppedOut.width, croppedOut.height, Bitmap.Config.ARGB_8888)
        output.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(croppedOut, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, croppedOut.width.toFloat(), croppedOut.height.toFloat())
        canvas.drawRoundRect(rect, croppedOut.width / 2f, croppedOut.width / 2f, paint)
        // The square crop can be recycled once it has been drawn into output.
        if (!croppedOut.isRecycled)
            croppedOut.recycle()
        croppedOut = output

        preferenceService.saveProfilePicture(croppedOut)

        profilePhoto.value = croppedOut
        hasProfilePhoto.value = true
        errors.value = null
    }

    @Throws(FileNotFoundException::class, IOException::class)
    fun loadProfilePicture() {
        val file = preferenceService.getPictureFile()
        val path: String = file.path
        val exif = ExifData()
        // The file is opened here for EXIF and decoded again by path below, so it is read twice.
        val stream = BufferedInputStream(FileInputStream(path))
        // On an IOException the stream is closed with close failures swallowed, and the read error
        // is rethrown.
        try {
            exif.readFrom(stream)
        } catch (e: IOException) {
            // Close quietly so the read failure is the one that propagates
            try {
                stream.close()
            } catch (closeError: Throwable) {
            }
            throw e
        }
        stream.close()

        val originalBitmap: Bitmap = BitmapFactory.decodeFile(path)
        processProfilePicture(originalBitmap, exif)
    }

    /**
     * Has a single case, which carries whether a saved picture exists for the change-picture
     * dialog.
     */
    sealed class PictureDialogState {
        data class ShowPictureChangeDialog(val hasSavedPicture: Boolean) : PictureDialogState()
    }
}
