package norsaria.companyuser.mobileapp.tsutility

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.TypedValue

object Util {
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * Scales to the given width and height; a size of 0 or less follows the other one at the
     * bitmap's aspect ratio, e.g. (900, 0) gives a 900-pixel-wide copy.
     */
    fun resizeBitmap(bitmap: Bitmap, width: Float, height: Float): Bitmap {
        val ratio = bitmap.height.toFloat() / bitmap.width
        val dstWidth = if (width > 0) width else height / ratio
        val dstHeight = if (height > 0) height else width * ratio
        return Bitmap.createScaledBitmap(bitmap, dstWidth.toInt(), dstHeight.toInt(), true)
    }

    /** Saves the bitmap as a JPEG in the shared pictures; false when it could not be written. */
    fun imageSave(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    }
}
