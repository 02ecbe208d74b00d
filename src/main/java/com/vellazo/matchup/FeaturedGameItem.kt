package com.vellazo.matchup

/**
 * Body properties are computed once at construction and left out of equals, hashCode and toString;
 * copy() recomputes them. displayName is empty when neither game nor tournament is set, and isGame
 * and isTournament can both be true.
 */
data class FeaturedGameItem(
    val title: String,
    val description: String?,
    val groupOrder: Int,
    val itemOrder: Int,
    val tournamentId: String?,
    val isUserPresent: Boolean,
    val type: String, // Display type name
    val gameId: String?, // Recreational game ID
    val tenantId: String?, // Tenant ID
    val game: FeaturedRecreationalGameDetails?,
    val tournament: FeaturedTournament?,
    val canJoinTournament: Boolean, // True if the user can join the tournament
    // Reminder items. Empty by default.
    val reminderItems: List<ReminderItem> = emptyList()
) {
    // Card background image for featured cards
    // Check game first, then tournament.game, then tournament.iconUrl
    val cardBackgroundImage: String? = game?.imageBgUrl 
        ?: tournament?.game?.imageBgUrl 
        ?: tournament?.iconUrl
    
    // Game/Tournament name/title for display
    val displayName: String = game?.name ?: tournament?.title ?: ""
    
    // Whether this is a tournament (has tournament property)
    val isTournament: Boolean = tournament != null
    
    // Whether this is a game (has game property)
    val isGame: Boolean = game != null
}
