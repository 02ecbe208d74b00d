/*
 * Describes one minigame's home screen and derives its selectable modes, wager options and
 * free-for-all tiers from the flat config list. Each helper reads config afresh on every call, and
 * modeSort only reorders modes, never adding ones absent from config.
 */
package com.vellazo.minigame

data class MinigameHome(
    val gameId: String,
    val name: String,
    val description: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val config: List<MinigameHomeConfig>,
    val modeSort: List<MiniGameMode>,
    val defaultSelected: MinigameDefaultSelection?,
    val achievement: MinigameHomeAchievement?,
    val tournament: MinigameHomeTournament?,
) {
    // Non-practice modes in the preferred order, followed by any modes the order doesn't list.
    fun modes(): List<MiniGameMode> {
        // Practice is left out here and reported separately by hasPractice.
        val available = config.asSequence()
            .map { it.mode }
            .filter { it != MiniGameMode.Practice }
            .distinct()
            .toList()
        // An empty modeSort falls back to DEFAULT_MODE_ORDER, so config modes FreeForAll, OneVsOne
        // and Practice yield OneVsOne, then FreeForAll.
        val order = modeSort.ifEmpty { DEFAULT_MODE_ORDER }
        val sorted = order.filter { it in available }
        return sorted + available.filter { it !in sorted }
    }

    fun hasPractice(): Boolean = config.any { it.mode == MiniGameMode.Practice }
    fun hasTournament(): Boolean = config.any { it.mode == MiniGameMode.Tournament }
    /**
     * Needs at least one Practice entry, so an empty config is not practice-only even though all()
     * holds.
     */
    fun isPracticeOnly(): Boolean = hasPractice() && config.all { it.mode == MiniGameMode.Practice }

    /**
     * Entries with a null wagerAmount are skipped; the rest are deduplicated and sorted ascending.
     */
    fun wagers(mode: MiniGameMode): List<Double> = config.asSequence()
        .filter { it.mode == mode }
        .mapNotNull { it.wagerAmount }
        .distinct()
        .sorted()
        .toList()

    /**
     * Tiers are unique by wager and group size; nulls sort as zero, so a null-wager tier comes
     * before positive wagers.
     */
    fun battleTiers(): List<MinigameHomeConfig> = config.asSequence()
        .filter { it.mode == MiniGameMode.FreeForAll }
        .distinctBy { Pair(it.wagerAmount, it.groupSize) }
        .sortedWith(compareBy({ it.wagerAmount ?: 0.0 }, { it.groupSize ?: 0 }))
        .toList()

    companion object {
        val DEFAULT_MODE_ORDER = listOf(
            MiniGameMode.OneVsOne,
            MiniGameMode.Tournament,
            MiniGameMode.FreeForAll,
        )
    }
}
