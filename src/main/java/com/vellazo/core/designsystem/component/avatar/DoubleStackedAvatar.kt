/*
 * Overlaps two circular remote avatars into one stacked badge. Coil's AsyncImage loads both, and
 * the avatar icon stands in while they load or when a load fails.
 */
package com.vellazo.core.designsystem.component.avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.vellazo.core.designsystem.icon.LucraIcons

/**
 * Two round avatars of avatarSize, the second drawn over the first and shifted down and to the
 * end by stackOffset. An image that fails to load shows the avatar icon.
 */
@Composable
fun DoubleStackedAvatar(
    modifier: Modifier = Modifier,
    firstAvatarUrl: String?,
    secondAvatarUrl: String?,
    avatarSize: Dp,
    stackOffset: Dp,
) {
    // Box draws its children in order, so the second avatar sits on top of the first. The box
    // wraps the second one, so it measures avatarSize plus stackOffset on each side: 40 dp avatars
    // with a 12 dp offset make a 52 by 52 dp box.
    Box(modifier = modifier) {
        // A null URL gives Coil nothing to load; Coil's fallback defaults to the error painter, so
        // the avatar icon shows.
        AsyncImage(
            model = firstAvatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape),
            placeholder = painterResource(LucraIcons.avatarIcon),
            error = painterResource(LucraIcons.avatarIcon),
            contentScale = ContentScale.Fit,
        )
        // Padding comes before size and clip, so the offset moves the circle instead of shrinking
        // it, and only the image itself is clipped round.
        AsyncImage(
            model = secondAvatarUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(start = stackOffset, top = stackOffset)
                .size(avatarSize)
                .clip(CircleShape),
            placeholder = painterResource(LucraIcons.avatarIcon),
            error = painterResource(LucraIcons.avatarIcon),
            contentScale = ContentScale.Fit,
        )
    }
}
