package st.soundboard.loudfartsoundsprankapp.objects

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object DecodeBitmap {

    // Decode bitmap image
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        return BitmapFactory.Options().run {
            // Bounds-only pass: nothing is allocated, only outWidth and outHeight are filled, so a
            // large resource can be sized without loading it.
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, this)
            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false
            // Must follow resetting inJustDecodeBounds, otherwise this returns no bitmap and the
            // non-null return type fails.
            BitmapFactory.decodeResource(res, resId, this)
        }
    }

    // Calculate count of sizes
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1
        // Images already within the requested size keep a sample size of 1 and are never upscaled.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
