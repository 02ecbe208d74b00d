/*
 * Backs a screen that lists the player's game and tournament matchups in one of three modes, pages
 * through them and lets the player redeem rewards on finished cards. Loaded server data is held in
 * loadedMatchups. fetchItems replaces it with the first 50 items, and loadMore appends further
 * pages to it. After every change the list is rebuilt through extractMatchups, so the UI state
 * always comes from that single copy. A card click first checks for an unclaimed reward: if one
 * exists it is shown for redemption, and otherwise the screen navigates to details. onClaim
 * redeems the reward and then refetches the list.
 */
package com.vellazo.minigames_profile.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.core.designsystem.component.minigames.RedeemReward
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.minigames_profile.components.MinigamesMatchupCardState
import com.vellazo.minigames_profile.components.toMinigamesMatchupCardState
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupStatusSection
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.profile.matchups.ProfileMatchups
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit container host whose state is rebuilt from the cached matchups after each load, refresh or
 * page append.
 */
internal class MinigamesProfileMatchupsViewModel(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    tournamentRepository: TournamentRepository,
    internal val logger: LucraLogger,
) : ViewModel(),
    ContainerHost<MinigamesProfileMatchupsState, MinigamesProfileMatchupsSideEffect> {

    /**
     * Null until the first successful fetch, and paging does nothing while it is null; a success
     * replaces it with whatever the result carries, dropping any pages appended earlier.
     */
    private var loadedMatchups: ProfileMatchups? = null

    internal val redeemer = MinigamesRewardRedeemer(tournamentRepository, logger)

    /**
     * A missing or unrecognised "mode" value falls back to ALL_GAMES, because runCatching absorbs
     * the exception valueOf throws for unknown names.
     */
    private val mode: MinigamesProfileMatchupsMode =
        savedStateHandle.get<String>("mode")?.let { value ->
            runCatching { MinigamesProfileMatchupsMode.valueOf(value) }.getOrNull()
        } ?: MinigamesProfileMatchupsMode.ALL_GAMES

    /**
     * onCreate starts the first fetch with the full-screen loader.
     */
    override val container =
        container<MinigamesProfileMatchupsState, MinigamesProfileMatchupsSideEffect>(
            initialState = MinigamesProfileMatchupsState(mode = mode),
            onCreate = { fetchItems(showFullLoading = true) },
        )

    /**
     * Mode is fixed at construction, so title and sectionLabel are computed once.
     */
    val title: String =
        when (mode) {
            MinigamesProfileMatchupsMode.IN_PROGRESS -> "IN PROGRESS"
            MinigamesProfileMatchupsMode.ALL_GAMES,
            MinigamesProfileMatchupsMode.ALL_TOURNAMENTS,
            -> "ALL RESULTS"
        }

    val sectionLabel: String =
        when (mode) {
            MinigamesProfileMatchupsMode.IN_PROGRESS -> "RESULTS PENDING"
            MinigamesProfileMatchupsMode.ALL_GAMES,
            MinigamesProfileMatchupsMode.ALL_TOURNAMENTS,
            -> "COMPETITION RESULTS"
        }

    /**
     * Always requests from offset zero with INITIAL_LIMIT, so a refresh also collapses the list
     * back to the first 50 items. On failure only the loading flags are cleared and the current
     * items stay visible; a result that is neither Success nor Fail changes nothing.
     */
    private fun fetchItems(showFullLoading: Boolean) = intent {
        if (showFullLoading) {
            reduce { state.copy(isLoading = true) }
        }
        val result = userRepository.getProfileMatchups(limit = INITIAL_LIMIT).firstCompletion()
        if (result is Success) {
            loadedMatchups = result()
            result()?.let { matchups -> reduce { state.withMatchups(extractMatchups(matchups)) } }
        } else if (result is Fail) {
            logger.breadcrumb("Minigames matchups list load failed: ${result.error.message}")
            reduce { state.copy(isLoading = false, isRefreshing = false) }
        }
    }

    /**
     * isRefreshing is cleared later by withMatchups on success or by the Fail branch of
     * fetchItems.
     */
    fun onRefresh() = intent {
        reduce { state.copy(isRefreshing = true) }
        fetchItems(showFullLoading = false)
    }

    fun loadMore() = intent {
        // Stops overlapping page loads and calls made after every section reported complete.
        if (state.isLoadingMore || !state.canLoadMore) return@intent
        reduce { state.copy(isLoadingMore = true) }

        when (mode) {
            MinigamesProfileMatchupsMode.ALL_GAMES ->
                loadMoreSection(ProfileMatchupType.GAMES, ProfileMatchupStatus.RESULTS)

            MinigamesProfileMatchupsMode.ALL_TOURNAMENTS ->
                loadMoreSection(ProfileMatchupType.TOURNAMENTS, ProfileMatchupStatus.RESULTS)

            MinigamesProfileMatchupsMode.IN_PROGRESS -> loadMoreInProgress()
        }

        // Rebuilds from the cache whether or not the page calls succeeded, so a failed page leaves
        // the same items and recomputes canLoadMore from unchanged counts.
        loadedMatchups?.let { matchups ->
            reduce { state.withMatchups(extractMatchups(matchups)).copy(isLoadingMore = false) }
        } ?: reduce { state.copy(isLoadingMore = false) }
    }

    fun onBackClick() = intent {
        postSideEffect(MinigamesProfileMatchupsSideEffect.NavigateBack)
    }

    /**
     * A found reward opens the redeem target instead of navigating, and the details screen is
     * reached only when no reward resolves.
     */
    fun onMatchupClick(matchupId: String, hasReward: Boolean) = intent {
        val reward = resolveReward(matchupId, hasReward)
        if (reward != null) {
            reduce { state.copy(redeemTarget = reward) }
        } else {
            postSideEffect(MinigamesProfileMatchupsSideEffect.NavigateToMatchupDetails(matchupId))
        }
    }

    /**
     * Same reward-first rule as onMatchupClick, keyed by tournament id.
     */
    fun onTournamentClick(tournamentId: String, hasReward: Boolean) = intent {
        val reward = resolveReward(tournamentId, hasReward)
        if (reward != null) {
            reduce { state.copy(redeemTarget = reward) }
        } else {
            postSideEffect(
                MinigamesProfileMatchupsSideEffect.NavigateToTournamentDetails(tournamentId),
            )
        }
    }

    // Looks up an unclaimed reward for the card; in-progress cards never resolve one.
    private suspend fun resolveReward(cardId: String, hasReward: Boolean): RedeemReward? {
        if (!hasReward || mode == MinigamesProfileMatchupsMode.IN_PROGRESS) return null
        return redeemer.resolveUnclaimedReward(cardId)
    }

    fun onRedeemDismiss() = intent {
        reduce { state.copy(redeemTarget = null) }
    }

    /**
     * Without a redeem target this does nothing. When claim returns no URL, no page is opened, but
     * the target is still cleared and the list is refetched.
     */
    fun onClaim() = intent {
        val target = state.redeemTarget ?: return@intent
        reduce { state.copy(isClaiming = true) }
        val url = redeemer.claim(target)
        if (url != null) {
            postSideEffect(MinigamesProfileMatchupsSideEffect.OpenClaimUrl(url))
        }
        reduce { state.copy(redeemTarget = null, isClaiming = false) }
        // Re-fetch so the list reflects the claim.
        fetchItems(showFullLoading = false)
    }

    /**
     * The offset is the number of items already held. For example, a section holding 50 of 73
     * requests limit 20 at offset 50 and grows to 70, and the next call gets the last 3 at offset
     * 70. At 73 of 73, or if the type or status section is absent, it returns without a request.
     */
    private suspend fun loadMoreSection(type: ProfileMatchupType, status: ProfileMatchupStatus) {
        val currentMatchups = loadedMatchups ?: return
        val section = currentMatchups.types
            .firstOrNull { it.type == type }
            ?.statuses
            .orEmpty()
            .firstOrNull { it.status == status } ?: return

        if (section.matchups.size >= section.totalMatchups) return

        val result = userRepository.getProfileMatchupsByTypeStatus(
            type = type,
            status = status,
            limit = PAGE_SIZE,
            offset = section.matchups.size,
        ).firstCompletion()
        if (result is Success) {
            // The page is merged into the snapshot taken before the request, not into whatever
            // loadedMatchups holds by then.
            result()?.let { page -> loadedMatchups = appendPage(currentMatchups, type, status, page) }
        } else if (result is Fail) {
            logger.breadcrumb(
                "Minigames matchups page load failed (${type.name}/${status.name}): ${result.error.message}",
            )
        }
    }

    /**
     * Loads one page for each non-RESULTS status section that still has items on the server, one
     * after another. Each loadMoreSection rereads loadedMatchups, so every page builds on the
     * previous one.
     */
    private suspend fun loadMoreInProgress() {
        val currentMatchups = loadedMatchups ?: return
        currentMatchups.types
            .flatMap { section ->
                section.statuses
                    .orEmpty()
                    .filter { it.status != ProfileMatchupStatus.RESULTS }
                    .filter { it.matchups.size < it.totalMatchups }
                    .map { section.type to it.status }
            }
            .forEach { (type, status) -> loadMoreSection(type, status) }
    }

    /**
     * Clears both loading flags, since it is used after initial loads and refreshes alike.
     */
    private fun MinigamesProfileMatchupsState.withMatchups(
        data: MatchupData,
    ): MinigamesProfileMatchupsState = copy(
        isLoading = false,
        isRefreshing = false,
        items = data.items,
        canLoadMore = data.canLoadMore,
    )

    /**
     * In-progress items come from every non-RESULTS status across all types and are flagged as
     * tournaments when their type is TOURNAMENTS. They are sorted newest first, and a missing
     * createdAtMillis sorts last via Long.MIN_VALUE: times 300, null, 500 become 500, 300, null.
     */
    private fun extractMatchups(matchups: ProfileMatchups): MatchupData {
        val inProgress = matchups.types
            .flatMap { section ->
                section.statuses
                    .orEmpty()
                    .filter { it.status != ProfileMatchupStatus.RESULTS }
                    .flatMap { status -> status.matchups.map { item -> item to (section.type == ProfileMatchupType.TOURNAMENTS) } }
            }
            .sortedByDescending { (item, _) -> item.createdAtMillis ?: Long.MIN_VALUE }
        val items = when (mode) {
            MinigamesProfileMatchupsMode.IN_PROGRESS -> inProgress
            MinigamesProfileMatchupsMode.ALL_GAMES -> matchups.itemsForTypeAndStatus(
                ProfileMatchupType.GAMES,
                ProfileMatchupStatus.RESULTS,
            ).map { item -> item to false }

            MinigamesProfileMatchupsMode.ALL_TOURNAMENTS -> matchups.itemsForTypeAndStatus(
                ProfileMatchupType.TOURNAMENTS,
                ProfileMatchupStatus.RESULTS,
            ).map { item -> item to true }
        }
        // For IN_PROGRESS this uses the same non-RESULTS, not-yet-complete test that
        // loadMoreInProgress applies, so the flag and the paging stay in step.
        val canLoadMore = when (mode) {
            MinigamesProfileMatchupsMode.IN_PROGRESS -> matchups.types.any { section ->
                section.statuses
                    .orEmpty()
                    .filter { it.status != ProfileMatchupStatus.RESULTS }
                    .any { it.matchups.size < it.totalMatchups }
            }

            MinigamesProfileMatchupsMode.ALL_GAMES -> matchups.canLoadMoreSection(
                ProfileMatchupType.GAMES,
                ProfileMatchupStatus.RESULTS,
            )

            MinigamesProfileMatchupsMode.ALL_TOURNAMENTS -> matchups.canLoadMoreSection(
                ProfileMatchupType.TOURNAMENTS,
                ProfileMatchupStatus.RESULTS,
            )
        }
        return MatchupData(
            items = items.map { (item, isTournament) -> item.toMinigamesMatchupCardState(isTournament) },
            canLoadMore = canLoadMore,
        )
    }

    /**
     * False when the type or status section is missing. Otherwise it compares held against total,
     * so 70 of 73 is true and 73 of 73 is false.
     */
    private fun ProfileMatchups.canLoadMoreSection(
        type: ProfileMatchupType,
        status: ProfileMatchupStatus,
    ): Boolean {
        val section = types.firstOrNull { it.type == type } ?: return false
        val statusSection = section.statuses?.firstOrNull { it.status == status } ?: return false
        return statusSection.matchups.size < statusSection.totalMatchups
    }

    /**
     * Appends the page after the existing items of the matching type and status and adopts the
     * page's total, offset and limit, so a changed server total takes effect. Other sections are
     * returned unchanged, and if no section matches, nothing is added.
     */
    private fun appendPage(
        matchups: ProfileMatchups,
        type: ProfileMatchupType,
        status: ProfileMatchupStatus,
        page: ProfileMatchupStatusSection,
    ): ProfileMatchups = matchups.copy(
        types = matchups.types.map { section ->
            if (section.type != type) return@map section
            section.copy(
                statuses = section.statuses.orEmpty().map { existing ->
                    if (existing.status != status) return@map existing
                    existing.copy(
                        matchups = existing.matchups + page.matchups,
                        totalMatchups = page.totalMatchups,
                        offset = page.offset,
                        limit = page.limit,
                    )
                },
            )
        },
    )

    /**
     * Card list and paging flag derived together from one ProfileMatchups snapshot.
     */
    internal data class MatchupData(
        val items: List<MinigamesMatchupCardState>,
        val canLoadMore: Boolean,
    )

    companion object {
        // INITIAL_LIMIT applies only to fetchItems; later pages use PAGE_SIZE.
        private const val INITIAL_LIMIT = 50
        private const val PAGE_SIZE = 20

        // Builds the view model from SdkDependencies with a SavedStateHandle taken from the
        // creation extras, which is where the "mode" argument is read from.
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                MinigamesProfileMatchupsViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    userRepository = deps.userRepository,
                    tournamentRepository = deps.tournamentRepository,
                    logger = deps.lucraLogger,
                )
            }
        }
    }
}
