/*
 * Renders the user's positioned image into a white frame the size of the overlay, then cuts a
 * centred circle of the given diameter out of that frame. The source is first scaled to fit inside
 * the overlay, then multiplied by the user's zoom, centred and shifted by the user's offset. The
 * circle is taken by drawing an opaque disc and then drawing the frame over it with SRC_IN. The
 * returned bitmap is ARGB_8888, so pixels outside the circle stay transparent.
 */
package com.vellazo.sdk.ui.feature.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import com.vellazo.core.designsystem.component.CroppedImageInfo
import kotlin.math.min

internal class PrepareImageCropper internal constructor(private val croppedImageInfo: CroppedImageInfo) {
    operator fun invoke(): Bitmap {
        // Calculate the size of bitmap within overlay (fit whole image)
        val originalBitmap = croppedImageInfo.bitmap.asAndroidBitmap()
        val scaleX: Float = croppedImageInfo.overlaySize.width.toFloat() / originalBitmap.width
        val scaleY: Float = croppedImageInfo.overlaySize.height.toFloat() / originalBitmap.height
        // Taking the smaller ratio fits the whole image; a 1000x500 bitmap in a 400x400 overlay
        // gives 0.4 and 0.8, so scale 0.4 and a 400x200 result.
        val scale: Float = min(scaleX, scaleY)

        // Generate a new bitmap
        val fittedBitmap = Bitmap.createBitmap(
            croppedImageInfo.overlaySize.width,
            croppedImageInfo.overlaySize.height,
            Bitmap.Config.RGB_565
        )
        // The frame has no alpha channel, so the white fill becomes the background wherever the
        // scaled image does not reach.
        val canvas = Canvas(fittedBitmap)
        canvas.drawColor(Color.White.toArgb())
        val bitmapWidthScaled: Float = (originalBitmap.width * scale) * croppedImageInfo.scale
        val bitmapHeightScaled: Float = (originalBitmap.height * scale) * croppedImageInfo.scale
        // These are the leftover space on each axis, and halving them centres the image; in the
        // example with zoom 1, width leaves 0 and height leaves 200, so the top inset is 100.
        val center = croppedImageInfo.overlaySize.width - bitmapWidthScaled
        val middle = croppedImageInfo.overlaySize.height - bitmapHeightScaled
        val widthAlignCenter: Float = center / 2
        val heightAlignMiddle: Float = middle / 2

        // Calculate the offsets
        val xOffset: Float = croppedImageInfo.offset.x
        val yOffset: Float = croppedImageInfo.offset.y
        // The offset moves the destination rectangle, and toInt truncates toward zero; with a null
        // source rectangle the whole bitmap stretches into this rectangle and anything outside the
        // frame is clipped.
        val fittedRect = Rect(
            (widthAlignCenter + xOffset).toInt(),
            (heightAlignMiddle + yOffset).toInt(),
            (widthAlignCenter + xOffset + bitmapWidthScaled).toInt(),
            (heightAlignMiddle + yOffset + bitmapHeightScaled).toInt()
        )

        // Place the bitmap with the custom size and draw onto canvas
        canvas.drawBitmap(croppedImageInfo.bitmap.asAndroidBitmap(), null, fittedRect, null)

        // Crop area inside the circle
        // Crop the central area
        val circleBitmap = Bitmap.createBitmap(
            croppedImageInfo.circleDiameterPixels.toInt(),
            croppedImageInfo.circleDiameterPixels.toInt(),
            Bitmap.Config.ARGB_8888
        )
        val circleCanvas = Canvas(circleBitmap)
        val circlePaint = Paint().apply {
            isAntiAlias = true
        }

        circleCanvas.drawCircle(
            croppedImageInfo.circleDiameterPixels / 2,
            croppedImageInfo.circleDiameterPixels / 2,
            croppedImageInfo.circleDiameterPixels / 2,
            circlePaint
        )

        // Keep only the pixels that fall inside the circle
        circlePaint.apply {
            // The mode is set only after the disc is drawn, so the disc is painted normally and
            // only the later bitmap draw keeps pixels where the disc is opaque.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }

        // Draw the Bitmap onto the circular shape
        circleCanvas.drawBitmap(
            fittedBitmap, -(fittedBitmap.width - croppedImageInfo.circleDiameterPixels) / 2,
            -(fittedBitmap.height - croppedImageInfo.circleDiameterPixels) / 2, circlePaint
        )

        // The frame was shifted by minus half the size difference so both centres meet; with a
        // 400-pixel overlay and a 300-pixel circle the shift is -50 on each axis.
        return circleBitmap
    }

}
