package com.vellazo.core.designsystem.theme

import com.vellazo.core.designsystem.R

/**
 * Drawable resource IDs shown while an image loads or when it fails.
 */
object LucraPlaceholder {
    val playerImage = R.drawable.no_headshot_graphic_large
    val emptyPlayer = R.drawable.empty_player_headshot
}
