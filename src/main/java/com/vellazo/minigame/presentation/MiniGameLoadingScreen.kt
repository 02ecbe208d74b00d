/*
 * Draws a full-screen loading view for a mini game. A glass backdrop holds a large bolt loader,
 * centred in whatever height is left above a bottom stack of glass cards. That stack shows the
 * message card and, only when an achievement is passed, a second glass card wrapping the
 * achievement. Both cards share one rounded shape so their corners match.
 */
package com.vellazo.minigame.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.component.animations.LucraBoltLoader
import com.vellazo.core.designsystem.component.glass.LucraGlassDefaults
import com.vellazo.core.designsystem.component.glass.lucraGlass
import com.vellazo.core.designsystem.component.glass.LucraGlassScreen
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.sdk.core.achievement.LucraAchievement

@Composable
internal fun MiniGameLoadingScreen(
    message: String,
    achievement: LucraAchievement?,
    modifier: Modifier = Modifier,
) {
    LucraGlassScreen(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this box all the height the bottom column does not use, so the
            // loader is centred in that leftover space and the cards are pushed to the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                LucraBoltLoader(size = 200.dp)
            }
            // The 40dp bottom padding lifts the cards off the screen edge, and spacedBy(8.dp) puts
            // a gap between the message card and the achievement card.
            Column(
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 0.dp,
                    end = 24.dp,
                    bottom = 40.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                GlassTextCard(text = message)
                // With a null achievement only the message card is drawn, and no space is reserved
                // for the missing card.
                if (achievement != null) {
                    // The padding comes after lucraGlass, so the achievement card is inset by
                    // LucraGlassDefaults.rim inside the glass surface rather than outside it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .lucraGlass(GlassCardShape)
                            .then(Modifier.padding(LucraGlassDefaults.rim)),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingAchievementCard(
                            achievement = achievement,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun GlassTextCard(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .lucraGlass(GlassCardShape)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Font size is bounded between 12sp and 16sp with a 0.5sp step, and the text is limited to
        // two centred semibold lines.
        AutoResizeText(
            text = text,
            color = onSurfaceColor(),
            fontSizeRange = FontSizeRange(12.sp, 16.sp, 0.5.sp),
            style = LocalTextStyle.current.copy(fontWeight = FontWeight.SemiBold),
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

/**
 * Shared by the message card and the achievement card, so both use the same 32dp corner radius.
 */
private val GlassCardShape = RoundedCornerShape(32.dp)

@Preview
@Composable
private fun GlassTextCardPreview() {
    // LucraTheme wraps the preview so onSurfaceColor and the glass styling resolve as they do in
    // the app.
    LucraTheme {
        GlassTextCard(text = "Loading game...")
    }
}
