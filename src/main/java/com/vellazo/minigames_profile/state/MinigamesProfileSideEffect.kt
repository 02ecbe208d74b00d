/*
 * One-shot events for the minigames profile, almost all of them navigation requests. Parameterless
 * destinations are singletons, and the rest carry the id, mode or URL that the handler needs.
 */
package com.vellazo.minigames_profile.state

/**
 * Because the interface is sealed, an exhaustive `when` over it stops compiling once a new variant
 * is added until that case is handled.
 */
sealed interface MinigamesProfileSideEffect {
    data object NavigateBack                                                    : MinigamesProfileSideEffect
    /**
     * The matchup id is passed through as a plain string with no format check here.
     */
    data class  NavigateToMatchupDetails(val matchupId: String)                : MinigamesProfileSideEffect
    data class  NavigateToTournamentDetails(val tournamentId: String)           : MinigamesProfileSideEffect
    /**
     * The mode tells the destination which matchup list to open.
     */
    data class  NavigateToAllMatchups(val mode: MinigamesProfileMatchupsMode)  : MinigamesProfileSideEffect
    data object NavigateToTransactionHistory                                    : MinigamesProfileSideEffect
    data object NavigateToNotifications                                         : MinigamesProfileSideEffect
    data object NavigateToRewards                                               : MinigamesProfileSideEffect
    data object NavigateToSupport                                               : MinigamesProfileSideEffect
    data object NavigateToResponsibleGaming                                     : MinigamesProfileSideEffect
    data object NavigateToWithdrawFunds                                         : MinigamesProfileSideEffect
    data object NavigateToAddFunds                                              : MinigamesProfileSideEffect
    /**
     * The URL is stored exactly as given; nothing here validates it.
     */
    data class  OpenClaimUrl(val url: String)                                   : MinigamesProfileSideEffect
}
