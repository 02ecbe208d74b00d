package com.vellazo.core.designsystem.component.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

/** Minimum height of the onboarding header, not counting the top padding. */
val OnboardingHeaderHeight = 148.dp

/**
 * Onboarding header for the partner flow: a top app bar with a leading icon, an optional
 * remote logo and a centered tagline.
 *
 * @param tagline The marketing line shown under the logo (e.g. "Competitions, Rewards, & Prizes").
 * @param modifier Modifier applied to the root layout.
 * @param logoUrl Remote URL for the logo image; no logo is shown when null or blank.
 * @param backIcon Painter for the top app bar's leading icon.
 * @param topPadding Top padding applied to the TopAppBar, also added to the minimum header height.
 * @param onBackClick Invoked when the leading icon is clicked.
 */
@Composable
fun OnboardingPartnerHeader(
    tagline: String,
    modifier: Modifier = Modifier,
    logoUrl: String? = null,
    backIcon: Painter? = painterResource(LucraIcons.closeIcon),
    topPadding: Dp = 0.dp,
    onBackClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = OnboardingHeaderHeight + topPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the app bar is padded, which pushes the bar and everything below it down by
        // topPadding.
        LucraTopAppBar(
            modifier = Modifier.padding(top = topPadding),
            backIcon = backIcon,
            onBackClick = onBackClick,
        )
        // The box keeps its 170x56 size even when no logo is drawn, so the tagline sits at the
        // same height with or without a logo.
        Box(
            modifier = Modifier.size(
                width = 170.dp,
                height = 56.dp,
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // A blank URL is treated like null, so no image request is made for an empty string.
            if (!logoUrl.isNullOrBlank()) {
                val context = LocalContext.current

                val request = ImageRequest.Builder(context)
                    .data(logoUrl)
                    .crossfade(true)
                    .build()
                // ContentScale.Fit scales the logo to fit inside the 170x56 box and keeps its
                // aspect ratio.
                AsyncImage(
                    model = request,
                    contentDescription = null, // Suppress from TalkBack
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        Text(
            text = tagline,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(vertical = 8.dp),
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center,
            style = BodySmallFont().copy(lineHeight = 20.sp),
        )
    }
}

@Preview
@Composable
private fun OnboardingPartnerHeaderPreview() {
    LucraTheme {
        OnboardingPartnerHeader(
            tagline = "Competitions, Rewards, & Prizes",
        )
    }
}

@Preview
@Composable
private fun OnboardingPartnerHeaderWithLogoPreview() {
    LucraTheme {
        OnboardingPartnerHeader(
            tagline = "Competitions, Rewards, & Prizes",
            logoUrl = "https://example.com/logo.png",
        )
    }
}
