/*
 * Shows a full-screen editor where the user pinches and drags a bitmap beneath a circular overlay,
 * then reports the chosen transform. Gestures on the outer Box update the scale and offset state,
 * and the image applies that state through graphicsLayer. The overlay is clipped by
 * circleCutoutShape and records its own measured size. DONE packs the bitmap, transform, overlay
 * size and circle diameter into CroppedImageInfo without cropping any pixels here, while CANCEL
 * only calls onClose.
 */
package com.vellazo.core.designsystem.component

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.ext.circleCutoutShape
import com.vellazo.core.designsystem.theme.Dark_Blue
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.toPaddingValues

@Composable
fun ImageCropperView(
    initialImage: Bitmap,
    previewCircleSize: Dp = 300.dp,
    onCroppedImageSelected: (CroppedImageInfo) -> Unit,
    onClose: () -> Unit,
) {
    val safePadding = LocalSafePadding.current

    // Each gesture's zoom factor multiplies into this value, so it is cumulative: pinches of 1.5
    // and then 2 give 3. No bound is applied in this code.
    var scale by remember { mutableStateOf(1f) }
    // This is the running sum of every pan delta in screen pixels, applied directly as translation
    // and not divided by scale.
    var currentPosition by remember { mutableStateOf(Offset.Zero) }
    // The bitmap is converted once on first composition. Because remember has no key, a different
    // initialImage passed later is not shown.
    var imageBitmap by remember { mutableStateOf(initialImage.asImageBitmap()) }
    // This stays IntSize.Zero until the overlay Box is laid out and its onGloballyPositioned
    // callback stores the measured size.
    var imageSize by remember { mutableStateOf(IntSize.Zero) }

    val density = LocalDensity.current
    // The circle's diameter depends on screen density, so 300.dp at density 2 gives 600px.
    val circleSizePx = with(density) { previewCircleSize.toPx() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor(Dark_Blue))
            .padding(safePadding.toPaddingValues())
            .pointerInput(Unit) {
                // The Unit key keeps one detector across recompositions. It still reads and writes
                // current values because the state is delegated. Rotation and centroid are
                // ignored.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale *= zoom
                    currentPosition = Offset(
                        x = currentPosition.x + pan.x,
                        y = currentPosition.y + pan.y
                    )
                }
            }
    ) {
        // image
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // ContentScale.Fit first fits the bitmap inside the box. The graphicsLayer scale then
            // applies around the layer's centre by default, and the translation comes after it.
            Image(
                bitmap = imageBitmap,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale,
                        translationX = currentPosition.x,
                        translationY = currentPosition.y
                    ),
                contentScale = ContentScale.Fit
            )

            // circle preview
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(circleCutoutShape(circleSizePx))
                    .background(backgroundColor(Dark_Blue).copy(alpha = 0.9f))
                    .onGloballyPositioned { coordinates ->
                        imageSize = coordinates.size
                    }
            )
        }

        // Action buttons
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .align(Alignment.TopCenter),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Cancelling leaves scale and position untouched and only calls onClose.
            Text(
                modifier = Modifier.clickable { onClose() },
                text = "CANCEL",
                color = onBackgroundColor(),
                style = h5Font()
            )
            // The values are captured at tap time. The consumer must combine overlaySize and
            // circleDiameterPixels with scale and offset to find which part of the bitmap lay
            // inside the circle.
            Text(
                modifier = Modifier.clickable(onClick = {
                    onCroppedImageSelected(
                        CroppedImageInfo(
                            bitmap = imageBitmap,
                            scale = scale,
                            offset = currentPosition,
                            overlaySize = imageSize,
                            circleDiameterPixels = circleSizePx
                        )
                    )
                }),
                text = "DONE",
                color = onBackgroundColor(),
                style = h5Font()
            )
        }
    }
}
