/*
 * Holds composable lambdas stored once as object properties: a preview entry point, a profile pill
 * row meant to sit inside a box, and a fixed game mode title for a top bar. The pill shows a fixed
 * player name and balance text instead of values passed in.
 */
package com.vellazo.minigames_home.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor

internal object ComposableSingletons {
    val previewProfilePill: @Composable () -> Unit = {
        PreviewProfilePill()
    }

    /**
     * The receiver is BoxScope, so a caller's Box can host it; the row fills the width at 70 dp
     * high, with 12 dp side padding and 10 dp gaps.
     */
    val profilePillContent: @Composable BoxScope.() -> Unit = {
        Row(
            Modifier.fillMaxWidth().height(70.dp).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 40 dp circle filled with the primary color at 25% opacity.
            Box(Modifier.size(40.dp).clip(CircleShape).background(primaryColor().copy(alpha = 0.25f)))
            Text("PLAYER42", color = onSurfaceColor(), fontWeight = FontWeight.SemiBold, style = BodySmallFont())
            // The weighted spacer takes the leftover width, pushing the money icon and balance to
            // the row's end.
            Spacer(Modifier.weight(1f))
            Image(painterResource(LucraIcons.moneySmall), contentDescription = null, modifier = Modifier.size(22.dp))
            // A dollar sign followed by a digit starts no Kotlin string template, so this text
            // prints literally.
            Text("$25.75", color = onSurfaceColor(), fontWeight = FontWeight.Bold, style = BodyFont())
        }
    }

    val gameModeTitle: @Composable () -> Unit = {
        LucraTopBarDefaults.Title("GAME MODE")
    }
}
