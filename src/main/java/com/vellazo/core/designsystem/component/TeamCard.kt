/*
 * Draws square team cards for Compose: a shimmer placeholder, a selectable card, and a live
 * variant with a score pill hanging off its bottom edge. Both real cards work the same way. The
 * selection flag picks colors, the shadow and indication flags turn off elevation and ripple, and
 * the click calls onSelected. The shared content helper stacks a tinted remote logo with the
 * uppercased abbreviation over it, then the uppercased full name, using column weights. The logo
 * and name helpers take the enclosing ColumnScope so they can use weight from outside the Column.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.h9Font
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor

import java.util.Locale

/**
 * One rounded shape is shared by the placeholder clip, both card surfaces and the score pill, so
 * they keep the same corner radius.
 */
private val shape = RoundedCornerShape(8.dp)

/**
 * Loading placeholder for a team card: a 100dp rounded box filled with a
 * shimmering brush.
 */
@Composable
public fun LoadingTeamCard(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(100.dp)
            .clip(shape)
            .background(brush = shimmerBrush(true, 250f)),
    )
}

/**
 * In-progress variant: renders a score pill at the bottom of the card.
 *
 * The outer [Box] extends the layout footprint by half the pill height so
 * that the pill's center sits exactly on the card's bottom edge rather than
 * overflowing beyond it.
 */
@Composable
public fun InProgressTeamCard(
    modifier: Modifier = Modifier,
    iconUrl: String,
    abbreviatedTeamName: String,
    teamName: String,
    score: String,
    size: Dp = 100.dp,
    isSelected: Boolean = false,
    showShadow: Boolean = true,
    showIndication: Boolean = true,
    onSelected: () -> Unit = {},
) {
    // Selection swaps both background and content colors together, so the text and the logo tint
    // keep the contrast of the chosen pair.
    val backgroundColor = if (isSelected) primaryColor() else secondaryColor()
    val contentColor = if (isSelected) onPrimaryColor() else onSecondaryColor()
    val elevation = if (showShadow) 8.dp else 0.dp
    // A null indication leaves the card clickable with no visual feedback; the unbounded 50dp
    // ripple is still cut to the rounded shape by the clip that comes before clickable.
    val indication = if (showIndication) ripple(bounded = false, radius = 50.dp) else null


    // The caller's modifier goes to the inner card, not to this wrapper, so the 14dp bottom
    // padding always stays below whatever size the caller sets.
    Box(modifier = Modifier.padding(bottom = 14.dp)) {
        val interactionSource = remember { MutableInteractionSource() }
        // Modifier order matters: shadow and background are drawn with the shape, then clip bounds
        // everything after it, including the ripple, before clickable adds input.
        Box(
            modifier = modifier
                .size(size)
                .shadow(elevation = elevation, shape = shape)
                .background(backgroundColor, shape)
                .clip(shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onSelected
                ),
            contentAlignment = Alignment.Center,
        ) {
            TeamCardContent(
                iconUrl = iconUrl,
                abbreviatedTeamName = abbreviatedTeamName,
                teamName = teamName,
                isSelected = isSelected,
                textColor = contentColor,
                isLive = true,
            )
        }

        // This pill is declared after the card, so the Box draws it on top of the card's bottom
        // edge; it has no click handling of its own.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = 14.dp)
                .size(28.dp)
                .shadow(elevation = elevation / 2f, shape = shape)
                .background(backgroundColor, shape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = score,
                color = contentColor,
                textAlign = TextAlign.Center,
                style = h3Font()
            )
        }
    }
}

/**
 * Selectable card showing a team's logo, abbreviation and name.
 */
@Composable
public fun TeamCard(
    modifier: Modifier = Modifier,
    iconUrl: String,
    abbreviatedTeamName: String,
    teamName: String,
    size: Dp = 100.dp,
    isSelected: Boolean = false,
    showShadow: Boolean = true,
    showIndication: Boolean = true,
    onSelected: () -> Unit = {},
) {
    val backgroundColor = if (isSelected) primaryColor() else secondaryColor()
    val contentColor = if (isSelected) onPrimaryColor() else onSecondaryColor()
    val elevation = if (showShadow) 8.dp else 0.dp
    val indication = if (showIndication) ripple(bounded = false, radius = 50.dp) else null
    // Remembered so the same interaction source lasts across recompositions and ripple state is
    // not reset.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .size(size)
            .shadow(elevation = elevation, shape = shape)
            .background(backgroundColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onSelected
            ),
        contentAlignment = Alignment.Center,
    ) {
        TeamCardContent(
            iconUrl = iconUrl,
            abbreviatedTeamName = abbreviatedTeamName,
            teamName = teamName,
            isSelected = isSelected,
            textColor = contentColor,
            isLive = false,
        )
    }
}

/**
 * Logo and name stacked in a column; when [isLive] a bottom spacer leaves
 * room for the score pill.
 */
@Composable
private fun TeamCardContent(
    iconUrl: String,
    abbreviatedTeamName: String,
    teamName: String,
    isSelected: Boolean,
    textColor: Color,
    isLive: Boolean = false,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Column weights share the height in proportion: 0.15 spacer, 0.6 logo, 0.25 name. On a
        // 100dp card that gives 15dp, 60dp and 25dp. With the live spacer the total weight is
        // 1.15, giving about 13dp, 52dp, 22dp and 13dp.
        Spacer(modifier = Modifier.weight(.15f))
        TeamLogoWithAbbreviation(
            iconUrl = iconUrl,
            abbreviatedTeamName = abbreviatedTeamName,
            isSelected = isSelected,
            textColor = textColor,
            columnScope = this,
        )
        TeamName(teamName = teamName, textColor = textColor, columnScope = this)
        // This spacer is present only for the live card; it is what makes the weight total 1.15
        // instead of 1.0.
        if (isLive) Spacer(modifier = Modifier.weight(.15f))
    }
}


/**
 * Uses the caller's ColumnScope only to reach Modifier.weight, so it must be called from inside a
 * Column.
 */
@Composable
private fun TeamLogoWithAbbreviation(
    iconUrl: String,
    abbreviatedTeamName: String,
    isSelected: Boolean,
    textColor: Color,
    columnScope: ColumnScope,
) {
    with(columnScope) {
        Box(
            modifier = Modifier
                .weight(.6f)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val context = LocalContext.current
            // The placeholder drawable shows until the URL loads, and crossfade blends it into the
            // loaded image.
            val request = ImageRequest.Builder(context)
                .data(iconUrl)
                .placeholder(LucraIcons.poweredByLucraBolt)
                .crossfade(true)
                .build()
            // Modifier.size yields to incoming constraints, so on a 100dp card the 90dp image is
            // held to the 60dp-tall weighted box, and Fit keeps its aspect ratio inside that.
            AsyncImage(
                model = request,
                contentDescription = "Team sport icon",
                modifier = Modifier.size(90.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(
                    if (isSelected) onPrimaryColor().copy(alpha = .7f)
                    else textColor.copy(alpha = .7f)
                ),
            )

            // Declared after the image, so the Box stacks the abbreviation on top of the logo,
            // centered. Locale.ROOT keeps uppercasing the same on every device locale, avoiding
            // cases like the Turkish dotted I.
            AutoResizeText(
                text = abbreviatedTeamName.uppercase(Locale.ROOT),
                fontSizeRange = FontSizeRange(10.sp, h9Font().fontSize),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = h1Font().copy(fontStyle = FontStyle.Italic)
            )
        }
    }

}


@Composable
private fun TeamName(
    teamName: String,
    textColor: Color,
    columnScope: ColumnScope,
) {
    with(columnScope) {
        Box(
            modifier = Modifier
                .weight(.25f)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            // Long names may wrap to two lines, with a size range from 8sp up to the h3 size; the
            // bottom padding keeps text off the card's lower edge.
            AutoResizeText(
                text = teamName.uppercase(Locale.ROOT),
                fontSizeRange = FontSizeRange(8.sp, h3Font().fontSize),
                modifier = Modifier.padding(
                    start = 6.dp,
                    end = 6.dp,
                    bottom = 4.dp
                ),
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = h3Font(),
            )
        }
    }

}

/**
 * Renders an unselected card with a long name, so the two-line wrap and resizing of the name can
 * be seen in the preview.
 */
@Preview
@Composable
private fun TeamCardPreview() {
    LucraTheme {
        TeamCard(
            iconUrl = LucraIcons.poweredByLucraWordmark,
            abbreviatedTeamName = "MIA",
            teamName = "Miami Heat This is a little longer name",
            size = 100.dp,
            isSelected = false,
            showShadow = true,
            showIndication = true,
        )
    }
}
