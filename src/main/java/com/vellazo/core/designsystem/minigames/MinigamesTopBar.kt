package com.vellazo.core.designsystem.minigames

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle

/**
 * Minigames top bar: full-bleed [LucraTopBar] with a chip back button and a title.
 *
 * @param trailing optional slot shown on the right of the bar.
 */
@Composable
fun MinigamesTopBar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    // When trailing is null, actions still gets a lambda that draws nothing, and the back chip
    // calls onBackClick directly.
    LucraTopBar(
        modifier = modifier,
        style = LucraTopBarStyle.FullBleed,
        navigationIcon = { LucraTopBarDefaults.ChipBackButton(onClick = onBackClick) },
        title = { LucraTopBarDefaults.Title(title) },
        actions = { trailing?.invoke() },
    )
}
