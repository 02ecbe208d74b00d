/*
 * Renders the full-screen notice shown to a user whose account is restricted, picking its wording
 * and images from the HowNaughtyIsUser variant passed in. There are two entry points:
 * NaughtyUserOverlay, a centred layout with a bottom support button, and NaughtyUserOverlaySDK, a
 * layout with a close icon and a caller-supplied onClose. Each keeps its own remembered flag that
 * swaps the whole overlay for ContactUsRoute. The first callback given to ContactUsRoute clears
 * that flag, which brings the overlay back. The private helpers map a variant to text or a
 * drawable id, and any variant other than Suspended or Blocked falls to an empty or null branch.
 */
package com.vellazo.home_landing.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.vellazo.HowNaughtyIsUser
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.light_Blue
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.toPaddingValues
import com.vellazo.core.designsystem.theme.white
import com.vellazo.home_landing.screens.contact_us.ContactUsRoute

@Composable
fun NaughtyUserOverlay(howNaughtyIsUser: HowNaughtyIsUser) {
    // The flag is held with remember, so it lasts only while this composable stays in the
    // composition and goes back to false when it is recreated.
    val showContactUs = remember { mutableStateOf(false) }
    LucraTheme {
        if (showContactUs.value) {
            // While the flag is true, ContactUsRoute replaces the overlay completely. Its first
            // callback sets the flag to false, which composes the overlay again.
            ContactUsRoute({ showContactUs.value = false }, {})
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Image(
                    painter = painterResource(id = LucraIcons.titleLogo),
                    contentDescription = "acme logo",
                    modifier = Modifier.width(200.dp)
                )
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = title(howNaughtyIsUser),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = white,
                    style = h2Font(),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = subtitle(howNaughtyIsUser),
                    color = light_Blue,
                    style = h5Font(),
                    textAlign = TextAlign.Center
                )
                // The icon helper returns null for variants other than Suspended and Blocked. In
                // that case both the 35.dp spacer and the tinted image are skipped, so no empty
                // gap is left.
                icon(howNaughtyIsUser)?.let {
                    Spacer(modifier = Modifier.height(35.dp))
                    Image(
                        modifier = Modifier.size(175.dp),
                        painter = painterResource(id = it),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(Color.Yellow)
                    )
                }

                // Inside a Column, a weight of 1f makes this spacer take all leftover height. That
                // pushes the support button down to the bottom edge however short the text above
                // is.
                Spacer(modifier = Modifier.weight(1f))

                // Blocked users get no way into the contact screen from this layout. Suspended
                // users and any other variant see the button.
                if (howNaughtyIsUser !is HowNaughtyIsUser.Blocked) {
                    LucraTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = "CONTACT SUPPORT",
                        onClick = { showContactUs.value = true }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

@Composable
fun NaughtyUserOverlaySDK(
    howNaughtyIsUser: HowNaughtyIsUser,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),

    onClose: () -> Unit
) {
    // The safe padding is read outside LucraTheme, so the value comes from whatever provides
    // LocalSafePadding above this call.
    val safePadding = LocalSafePadding.current
    val showContactUs = remember { mutableStateOf(false) }
    val handler = LocalUriHandler.current
    LucraTheme {
        if (showContactUs.value) {
            ContactUsRoute({ showContactUs.value = false }, {})
        } else {
            // The background is applied before both paddings, so it fills the whole screen
            // including the padded border. The two paddings then add up, for example 24.dp plus
            // the safe inset on each side.
            Column(
                modifier = Modifier
                    .background(backgroundColor())
                    .fillMaxSize()
                    .padding(24.dp)
                    .padding(safePadding.toPaddingValues()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This BackHandler sits only in the non-contact branch. While ContactUsRoute is
                // shown it leaves the composition and stops sending back presses to onClose.
                BackHandler(onBack = { onClose() })
                Spacer(modifier = Modifier.height(8.dp))
                // The close icon is 18.dp wide and is clickable only within that size. It is
                // aligned to the start because the outer Column uses Alignment.Start.
                Image(
                    painter = painterResource(LucraIcons.closeIcon),
                    null,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable(onClick = { onClose() }),
                    colorFilter = ColorFilter.tint(onBackgroundColor(Color.White))
                )
                Spacer(modifier = Modifier.height(32.dp))
                // This nested Column centres the title, text and image horizontally, while the
                // close icon above stays at the start edge.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only Suspended and Blocked draw any content. Any other variant leaves just
                    // the close icon on the background.
                    when (howNaughtyIsUser) {
                        is HowNaughtyIsUser.Suspended -> {
                            OverlayTitle(titleText = "Your account is suspended.")
                            SuspendedAccountText(
                                onLucraSupportClicked = {
                                    showContactUs.value = true
                                },
                                modifier = Modifier.padding(
                                    bottom = 35.dp,
                                )
                            )
                            OverlayImage(image = LucraIcons.appWarningWarning)
                        }
                        is HowNaughtyIsUser.Blocked -> {
                            OverlayTitle(titleText = "Your account is blocked.")
                            Text(
                                text = "Your account has been blocked for violating our terms and conditions. ",
                                modifier = Modifier.padding(
                                    bottom = 35.dp,
                                ),
                                color = onBackgroundColor(white),
                                style = h5Font(),
                                textAlign = TextAlign.Center
                            )
                            OverlayImage(image = LucraIcons.appWarningBlocked)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

@Composable
private fun OverlayTitle(titleText: String) {
    // The horizontal and bottom padding are chained, so the title is inset 16.dp on both sides and
    // keeps 24.dp below it before the body text.
    Text(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        text = titleText,
        color = onBackgroundColor(white),
        style = h2Font(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun SuspendedAccountText(
    modifier: Modifier = Modifier,
    onLucraSupportClicked: () -> Unit
) {
    // The font, colour and centre alignment are gathered into one TextStyle. That style feeds both
    // spans and the ClickableText, so plain and underlined parts look the same apart from the
    // underline.
    val style = h5Font().copy(color = onBackgroundColor(Color.White), textAlign = TextAlign.Center)
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = style.color,
                fontSize = style.fontSize,
                fontWeight = style.fontWeight,
                fontFamily = style.fontFamily
            )
        ) {
            append("Your account has been suspended for suspicious activity. If you think this has been done in error, please reach out to ")
        }
        // The annotation stays open until pop() below, so its range covers only the underlined
        // phrase appended between them.
        pushStringAnnotation("URL", "https://acme.example/pages/contact-us.html")
        withStyle(
            style = SpanStyle(
                color = style.color,
                fontSize = style.fontSize,
                fontWeight = style.fontWeight,
                fontFamily = style.fontFamily,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("Acme support.")
        }
        pop()
    }

    // The onClick lambda ignores the character offset it receives. A tap anywhere in the paragraph
    // therefore calls onLucraSupportClicked, not just a tap on the underlined words.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { onLucraSupportClicked() }
    )
}

@Composable
private fun OverlayImage(image: Int) {
    // The size is fixed at 115.dp and no tint is set, so the drawable keeps its own colours. It
    // has no content description because the title beside it already says what it means.
    Image(
        modifier = Modifier.size(115.dp),
        painter = painterResource(image),
        contentDescription = null,
    )
}

private fun subtitle(howNaughtyIsUser: HowNaughtyIsUser): String {
    // Variants other than Suspended and Blocked get an empty string, so the Text still composes
    // but shows nothing.
    return when (howNaughtyIsUser) {
        is HowNaughtyIsUser.Suspended -> "If you would like to reach out to learn more, please contact support below."
        is HowNaughtyIsUser.Blocked -> "Your account has been blocked for violating our terms and conditions."
        else -> ""
    }
}

private fun title(howNaughtyIsUser: HowNaughtyIsUser): String {
    // The title uses the same variant mapping as the subtitle, with an empty string as the
    // fallback.
    return when (howNaughtyIsUser) {
        is HowNaughtyIsUser.Suspended -> "Your account has been temporarily suspended."
        is HowNaughtyIsUser.Blocked -> "Your account is blocked."
        else -> ""
    }
}

/**
 * This returns a drawable resource id, or null when the variant has no icon. A null value makes
 * the caller skip the icon block.
 */
private fun icon(howNaughtyIsUser: HowNaughtyIsUser): Int? {
    return when (howNaughtyIsUser) {
        is HowNaughtyIsUser.Suspended -> LucraIcons.warningThin
        is HowNaughtyIsUser.Blocked -> LucraIcons.errorThin
        else -> null
    }
}

@Composable
fun PreviewNaughtyUserOverlay() {
    val user = HowNaughtyIsUser.Suspended
    NaughtyUserOverlaySDK(
        howNaughtyIsUser = user,
        onClose = {}
    )
}
