/*
 * Draws a filled circular badge with the loading drawable centred in it and rotated by
 * rotationValue degrees. The caller sets the rotation, so supplying a changing value on each
 * recomposition turns the icon. A preview renders it with all defaults.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.animations.RotationAnimation
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.primaryColor

@Composable
fun LoadingIcon(
    modifier: Modifier = Modifier
        .padding(4.dp)
        .size(48.dp),
    rotationValue: Float = RotationAnimation().value,
    size: Dp = 48.dp,
    containerColor: Color = primaryColor(),
    tintColor: Color = onPrimaryColor()
) {
    // The caller's modifier is applied first, so a size already set there (the default sets 48dp)
    // takes precedence over size(size). aspectRatio(1f) keeps the box square, so the CircleShape
    // background is a true circle.
    Box(
        modifier = modifier
            .size(size)
            .aspectRatio(ratio = 1f)
            .background(
                color = containerColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the spinner as decorative, so accessibility services
        // skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_loading),
            contentDescription = null,
            modifier = Modifier.rotate(degrees = rotationValue),
            tint = tintColor
        )
    }
}

@Preview
@Composable
fun LoadingIconPreview() {
    LoadingIcon()
}
