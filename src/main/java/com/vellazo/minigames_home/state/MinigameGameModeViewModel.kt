package com.vellazo.minigames_home.state

import com.vellazo.minigame.MiniGameMode
import com.vellazo.minigame.MinigameHomeConfig
import com.vellazo.minigame.minigamePrizePool
import java.text.NumberFormat
import java.util.Locale

private const val DEFAULT_GAMES_MATCHUP_FEE = 0.05

/**
 * Maps the core [MiniGameMode] to the home UI's [SelectableMode]. `Practice`
 * has no selectable mode, so it maps to `null`.
 */
internal fun MiniGameMode.toSelectableMode(): SelectableMode? = when (this) {
    MiniGameMode.OneVsOne   -> SelectableMode.OneVsOne
    MiniGameMode.Tournament -> SelectableMode.Tournaments
    MiniGameMode.FreeForAll -> SelectableMode.Battle
    MiniGameMode.Practice   -> null
}

/**
 * Builds the [BattleTier] for one config, with its prize pool computed from
 * the wager, the group size and [fee]. Missing values count as zero.
 */
internal fun MinigameHomeConfig.toBattleTier(fee: Double): BattleTier {
    val wager = wagerAmount ?: 0.0
    val players = groupSize ?: 0
    // The tier keeps the defaulted wager and players, so its fields match the inputs used for the
    // pool.
    return BattleTier(
        id = id,
        wager = wager,
        players = players,
        pool = minigamePrizePool(wager, players, fee),
    )
}

/** `$0.00`-style US currency formatting. */
internal fun formatMoney(amount: Double): String =
    NumberFormat.getCurrencyInstance(Locale.US).apply {
        // Both limits are pinned to two so cents always show, e.g. 1234.5 formats as "$1,234.50".
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }.format(amount)
