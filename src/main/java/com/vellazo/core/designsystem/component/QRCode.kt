/*
 * Draws a string as a styled QR code image in Compose, using the qrose library.
 * rememberQrCodePainter turns the data and styling options into a painter, and an Image draws that
 * painter with the caller's modifier. The dark modules, finder frames and finder balls all use
 * qrColor, while light modules use backgroundColor, which is transparent by default so the surface
 * behind shows through.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.vellazo.core.designsystem.theme.onSurfaceColor
import io.github.alexzhirkevich.qrose.options.QrBallShape
import io.github.alexzhirkevich.qrose.options.QrBrush
import io.github.alexzhirkevich.qrose.options.QrCodeShape
import io.github.alexzhirkevich.qrose.options.QrErrorCorrectionLevel
import io.github.alexzhirkevich.qrose.options.QrFrameShape
import io.github.alexzhirkevich.qrose.options.QrOptions
import io.github.alexzhirkevich.qrose.options.QrPixelShape
import io.github.alexzhirkevich.qrose.options.circle
import io.github.alexzhirkevich.qrose.options.solid
import io.github.alexzhirkevich.qrose.options.square
import io.github.alexzhirkevich.qrose.rememberQrCodePainter

@Composable
fun QRCode(
    data: String,
    modifier: Modifier = Modifier,
    qrColor: Color = onSurfaceColor(),
    backgroundColor: Color = Color.Transparent,
) {
    val painter = rememberQrCodePainter(
        data = data,
        options = QrOptions {
            // A higher correction level adds redundant modules so the code can still scan when
            // partly hidden, at the cost of a denser grid.
            errorCorrectionLevel = QrErrorCorrectionLevel.MediumHigh
            shapes(true) {
                pattern = QrCodeShape.Default
                // Finder patterns keep square balls and frames, while data modules are drawn as
                // circles.
                ball = QrBallShape.square()
                darkPixel = QrPixelShape.circle()
                lightPixel = QrPixelShape.circle()
                frame = QrFrameShape.square()
            }
            colors {
                dark = QrBrush.solid(qrColor)
                light = QrBrush.solid(backgroundColor)
                frame = QrBrush.solid(qrColor)
                ball = QrBrush.solid(qrColor)
            }
        },
    )

    Image(
            painter = painter,
    contentDescription = "Your referral code",
    modifier = modifier,
    )
}
