/*
 * Maps screen-specific background names to drawable resource IDs from the design-system R class,
 * so callers refer to backgrounds through one object rather than raw resource names.
 */
package com.vellazo.core.designsystem.theme

import com.vellazo.core.designsystem.R

/**
 * Drawable resources used as backgrounds across the app.
 */
object LucraBackground {

    val HomeAddFunds = R.drawable.add_funds_background
    val HomeEnterPromo = R.drawable.enter_promo_background
    val HomeFindFriends = R.drawable.find_friends_background
    val playerCardBackground = R.drawable.player_card_background
    /**
     * The name mentions create-contest players, but the drawable it points to is the large orange
     * gradient background.
     */
    val createContestPlayerBackground = R.drawable.large_orange_gradient_background
    val HomeVerifyIdentity = R.drawable.verify_identity_background
    val contestCardPlayerBackground = R.drawable.player_bg_gradient
    val matchupBackground = R.drawable.matchup_bg_image
    val gameTileBackgroundPlaceholder = R.drawable.placeholder_background_games_select
}
