/*
 * Draws a plain top bar for the game detail screen, with a tinted close icon on the left, the
 * title in upper case, and an edit icon on the right only when editing is allowed. The composable
 * holds no state: the caller owns the edit flag and both click callbacks. Two previews render it
 * with and without the edit action.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

/**
 * onEditClick defaults to a no-op, so callers passing canEdit = false can leave it out, while
 * canEdit = true with no handler shows an icon that does nothing when tapped.
 */
@Composable
fun HeaderBar(
    title: String,
    canEdit: Boolean,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onEditClick: () -> Unit = {},
) {
    // Both icons use the same tint, and the clickable modifier covers only the icon's own size (18
    // dp or 22 dp).
    LucraTopBar(
        modifier = modifier,
        style = LucraTopBarStyle.Plain,
        navigationIcon = {
            Image(
                painter = painterResource(id = LucraIcons.closeIcon),
                contentDescription = "Go back",
                modifier = Modifier
                    .size(18.dp)
                    .clickable { onBackClick() },
                colorFilter = ColorFilter.tint(onBackgroundColor(white))
            )
        },
        title = {
            LucraTopBarDefaults.Title(text = title.uppercase())
        },
        actions = {
            if (canEdit) {
                // Composed only when canEdit is true, so otherwise the actions slot stays empty.
                Image(
                    painter = painterResource(id = LucraIcons.editIcon),
                    contentDescription = "Edit",
                    modifier = Modifier
                        .size(22.dp)
                        .clickable { onEditClick() },
                    colorFilter = ColorFilter.tint(onBackgroundColor(white))
                )
            }
        },
        contentPadding = PaddingValues(16.dp, 16.dp)
    )
}

@Preview(showBackground = true)
@Composable
private fun HeaderBarPreview() {
    LucraTheme {
        HeaderBar(
            title = "Wimbledon 2025: The Final",
            canEdit = true,
            onBackClick = {},
            onEditClick = {}
        )
    }
}

/**
 * Checks the layout without the edit icon, using the default onEditClick.
 */
@Preview(showBackground = true)
@Composable
private fun HeaderBarNoEditPreview() {
    LucraTheme {
        HeaderBar(
            title = "Wimbledon 2025: The Final",
            canEdit = false,
            onBackClick = {}
        )
    }
}
