package com.vellazo.featured_games_flow.state.mvi

/**
 * Defaults describe the unfiltered state: buy-in and prize are ALL and no games or tags are
 * selected.
 */
data class HomeFilterState(
    val enabled: Boolean = false,
    val searchText: String = "",
    val isPanelOpen: Boolean = false,
    val buyIn: BuyInFilter = BuyInFilter.ALL,
    val prize: PrizeFilter = PrizeFilter.ALL,
    val selectedGameIds: List<String> = emptyList(),
    val selectedTagIds: List<String> = emptyList(),
    val availableGames: List<GameFilterOption> = emptyList(),
    val tenantCustomFields: List<TenantCustomField> = emptyList(),
    val searchResetVersion: Int = 0,
    val countState: FilterCountState = FilterCountState.Loading,
) {
    /**
     * Buy-in and prize count once each when not ALL, plus one per selected game and tag; search
     * text is not counted. For example, a buy-in filter, prize ALL, 2 games and 1 tag gives 1 + 0
     * + 2 + 1 = 4.
     */
    val activeFilterCount: Int
        get() = listOf(
            buyIn != BuyInFilter.ALL,
            prize != PrizeFilter.ALL,
        ).count { it } + selectedGameIds.size + selectedTagIds.size

    /**
     * Ignores search text; hasActiveQuery also takes search text into account.
     */
    val hasActiveFilters: Boolean get() = activeFilterCount > 0

    /** Snapshot of the user-facing filter state. */
    val selection: FilterSelection
        get() = FilterSelection(buyIn, prize, selectedGameIds, selectedTagIds)

    /** True when search text is non-blank or any filter is active. */
    val hasActiveQuery: Boolean get() = hasActiveFilters || searchText.isBlank().not()

    /** Builds the query params for an arbitrary [selection], paired with the current search text. */
    fun queryParamsFor(selection: FilterSelection): TournamentQueryParams =
        TournamentQueryParams(
            titleSearch = searchText.trim().ifBlank { null },
            gameIds = selection.selectedGameIds.sorted(),
            buyInType = selection.buyIn.apiValue,
            prizeType = selection.prize.apiValue,
            tagIds = selection.selectedTagIds,
        )

    /** Query params derived from the current applied filter state. */
    val appliedQueryParams: TournamentQueryParams
        get() = queryParamsFor(selection)

    /**
     * One chip per active filter: buy-in, prize, then selected games and tags. Game/tag chips
     * carry the game/tag id and fall back to it as label when no matching option is known.
     */
    val activeChips: List<ActiveFilterChip>
        get() = buildList {
            if (buyIn != BuyInFilter.ALL) {
                add(ActiveFilterChip(ActiveFilterKey.BUY_IN, "${buyIn.label} Buy-in"))
            }
            if (prize != PrizeFilter.ALL) {
                add(ActiveFilterChip(ActiveFilterKey.PRIZE, "${prize.label} Prize"))
            }
            selectedGameIds.forEach { gameId ->
                val name = availableGames.firstOrNull { it.gameId == gameId }?.name ?: gameId
                add(ActiveFilterChip(ActiveFilterKey.GAME, name, gameId))
            }
            // Options from every group are flattened, so a tag id is found whatever its group, and
            // the first match supplies the label.
            val allOptions = tenantCustomFields.flatMap { it.options }
            selectedTagIds.forEach { tagId ->
                val name = allOptions.firstOrNull { it.id == tagId }?.value ?: tagId
                add(ActiveFilterChip(ActiveFilterKey.CUSTOM_FIELD, name, tagId))
            }
        }
}
