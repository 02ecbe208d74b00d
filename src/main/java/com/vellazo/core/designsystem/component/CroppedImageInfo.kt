package com.vellazo.core.designsystem.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize

/**
 * What [ImageCropperView] hands back: the image with the user's zoom [scale] and pan [offset], the
 * [overlaySize] it was shown in and the crop circle's diameter in pixels. Nothing is cropped yet.
 */
data class CroppedImageInfo(
    val bitmap: ImageBitmap,
    val scale: Float,
    val offset: Offset,
    val overlaySize: IntSize,
    val circleDiameterPixels: Float,
)
