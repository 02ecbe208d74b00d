/*
 * Shares one composable lambda that fills a row with the "waiting" state of an opponent slot. It
 * draws a circular avatar placeholder, a 12 dp gap and a single-line "Waiting for Player" label
 * with the result of animatedDots() appended, then adds a weighted spacer that takes the remaining
 * width. Because it is a RowScope lambda, it has to be invoked inside a Row.
 */
package com.vellazo.core.designsystem.minigames

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.theme.primaryColor

/**
 * As a Kotlin object, the lambda below is created once, on first access, and every later read
 * returns that same instance.
 */
object ComposableSingletons {
    // Row content shown while the opponent slot is still empty.
    internal val `lambda$1721388868`: @Composable RowScope.() -> Unit =
        {
            Box(
                modifier =
                    Modifier
                        .size(AvatarSize)
                        .clip(CircleShape)
                        .background(primaryColor()),
                contentAlignment = Alignment.TopStart,
            ) {
                // The image fills the AvatarSize circle with a 6 dp inset on each side, so the
                // primaryColor background shows as a ring around it.
                Image(
                    painter = painterResource(R.drawable.minigames_empty_user),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().padding(6.dp),
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "Waiting for Player" + animatedDots(),
                color = primaryColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
}
