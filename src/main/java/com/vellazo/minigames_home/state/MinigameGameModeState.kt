/*
 * Immutable snapshot of the mode-picker screen, holding the game's identity, the mode, wager and
 * battle-tier choices, tournament loading flags, header balance text and the play-button label; a
 * selected battle tier is kept as an id and resolved against the tier list on read.
 */
package com.vellazo.minigames_home.state

/**
 * Full mode-picker screen state.
 */
data class MinigameGameModeState(
    val gameId: String = "",
    val gameName: String = "",
    val logoUrl: String? = null,
    val selectedMode: SelectableMode = SelectableMode.OneVsOne,
    val modes: List<SelectableMode> = listOf(
        SelectableMode.OneVsOne,
        SelectableMode.Tournaments,
        SelectableMode.Battle,
    ),
    // 1v1 head-to-head wager tiers.
    val wagers: List<Double> = emptyList(),
    val selectedWager: Double = 0.0,
    // Battle depth tiers.
    val battleTiers: List<BattleTier> = emptyList(),
    val selectedBattleTierId: String? = null,
    val hasPractice: Boolean = true,
    // Tournaments tab.
    val tournaments: List<HomeTournament> = emptyList(),
    val isLoadingTournaments: Boolean = false,
    val isConfigReady: Boolean = false,
    val isLoadError: Boolean = false,
    // Header
    val balance: Double = 0.0,
    val userName: String = "",
    val userId: String = "",
    val modeSubtitle: String = "",
    val serviceFeeText: String = "",
    val insufficientFunds: Boolean = false,
    // Bottom-control label.
    val playButtonLabel: String = PLAY_LABEL,
) {
    /**
     * Returns null when no id is selected or no tier in battleTiers carries that id; with
     * duplicate ids the first match wins.
     */
    val selectedBattleTier: BattleTier? get() = battleTiers.firstOrNull { it.id == selectedBattleTierId }

    companion object {
        /**
         * Default value of playButtonLabel.
         */
        const val PLAY_LABEL = "PLAY NOW"
        const val ADD_FUNDS_LABEL = "ADD FUNDS"
    }
}
