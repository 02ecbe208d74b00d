package com.vellazo.core.designsystem.component.megamenu

import androidx.annotation.DrawableRes

/**
 * A large mega-menu row: an icon beside its text. onClick runs when the row is tapped.
 */
data class MenuItemLarge(
    val text: String,
    @DrawableRes val icon: Int,
    val contentDescription: String,
    val onClick: () -> Unit,
)

/**
 * A small mega-menu row: text only. onClick runs when the text is tapped.
 */
data class MenuItemSmall(
    val text: String,
    val onClick: () -> Unit,
)
