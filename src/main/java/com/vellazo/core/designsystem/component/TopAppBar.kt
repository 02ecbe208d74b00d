package com.vellazo.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.light_Purple
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

/**
 * the standard top app bar within VellaZo
 *
 * @param modifier modifier applied to the top bar
 * @param titleRes string resource id for title, takes precedent over [titleString]
 * @param titleString string for title, takes precedent over [titleIcon]
 * @param titleIcon icon painter for title if a string cannot be provided, takes precedent over [titleSlot]
 * @param titleSlot composable that can be used for more complex title layouts
 * @param backIcon painter to be used for the back icon, passing in null means the back button isn't included
 * @param subtitle text to display as subtitle if desired
 * @param subtitleIcon to display to the left of the [subtitle] if present, defaults to null
 * @param bottomPadding padding on the bottom of this top app bar when [style] is plain
 * @param customTintColor tint used for icons and texts instead of the theme colors
 * @param onBackClick called when the back button is clicked
 */
@Composable
fun LucraTopAppBar(
    modifier: Modifier = Modifier,
    titleRes: Int? = null,
    titleString: String? = null,
    titleIcon: Painter? = null,
    titleSlot: @Composable () -> Unit = { Spacer(modifier = Modifier) },
    backIcon: Painter? = painterResource(id = LucraIcons.lucraArrowBack),
    subtitle: String? = null,
    subtitleIcon: Painter? = null,
    bottomPadding: Dp = 16.dp,
    customTintColor: Color? = null,
    onBackClick: () -> Unit = {},
    titleFontStyle: TextStyle = LucraFont.PageTitle.textStyle,
    style: LucraTopBarStyle = LucraTopBarStyle.Plain,
    actions: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier) },
) {
    // One tint covers the back button, title text, title icon and subtitle icon. It defaults to
    // the background-aware white.
    val tint = customTintColor ?: onBackgroundColor(white)
    // Title content is chosen by the first non-null source in the order titleRes, titleString,
    // titleIcon, then titleSlot. titleSlot runs only when all three are null. subTitle is null
    // whenever subtitle is null, so subtitleIcon is never shown without subtitle text.
    // bottomPadding applies only to the Plain style; other styles take their padding from
    // LucraTopBarDefaults.
    LucraTopBar(
        modifier = modifier,
        style = style,
        navigationIcon = { backIcon?.let { LucraTopBarDefaults.BackButton(onBackClick, Modifier.height(40.dp), it, tint) } },
        title =
            {
                titleRes?.let { Text(text = stringResource(id = it), color = tint, textAlign = TextAlign.Center, style = titleFontStyle) }
                    ?: titleString?.let { Text(text = it, color = tint, textAlign = TextAlign.Center, style = titleFontStyle) }
                    ?: titleIcon?.let { Icon(painter = it, contentDescription = "Lucra Title", tint = tint) }
                    ?: titleSlot()
            },
        actions = actions,
        subtitle =
            subtitle
                ?.let {
                    {
                        // The icon and text are centred as a single group, so adding an icon
                        // shifts the text right rather than keeping it centred alone.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            subtitleIcon
                                ?.let {
                                    // The 4dp end padding adds to the text's own 16dp horizontal
                                    // padding, giving a 20dp gap from icon to text.
                                    Icon(
                                        modifier = Modifier
                                            .padding(end = 4.dp)
                                            .size(16.dp),
                                        painter = it,
                                        contentDescription = "Subtitle Top Bar Icon",
                                        tint = tint,
                                    )
                                }
                            // Unlike the icons and title, the subtitle text falls back to the
                            // light purple theme colour rather than white. Only customTintColor
                            // makes it match the rest of the bar.
                            Text(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                text = subtitle,
                                color = customTintColor ?: onBackgroundColor(light_Purple),
                                textAlign = TextAlign.Center,
                                style = h5Font(),
                            )
                        }
                    }
                },
        40.dp,
        contentPadding = if (style is LucraTopBarStyle.Plain) PaddingValues(top = 16.dp, bottom = bottomPadding) else LucraTopBarDefaults.contentPadding(style),
    )
}

@Preview
@Composable
private fun LucraTopAppBarPreview() {
    // Because titleRes takes precedence, the titleIcon passed here is never drawn.
    LucraTopAppBar(
        titleRes = android.R.string.untitled,
        titleIcon = painterResource(id = LucraIcons.titleLogo),
        backIcon = painterResource(id = LucraIcons.closeIcon),
    )
}
