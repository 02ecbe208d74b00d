/*
 * Handles each page result of a public contest query on the given dispatcher and writes the
 * outcome into shared HomeViewModel state. A successful page is merged with the contests already
 * held and deduplicated by id. If the page added nothing new and a cursor remains, another query
 * is issued. Otherwise the merged list is turned into list items, subscribed to, and combined with
 * the take-em matchups into the public feed. A failure is logged, sets an error UI state and
 * clears the loading flags; any other Async state is ignored.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.LucraUser
import com.vellazo.base_contest_list_components.ContestListUiState
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.contest_list_item.GamesContestListItem
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.contest_list_item.TournamentContestListItem
import com.vellazo.contest_list_item.combineToPublicFeedListItem
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.matchup.TournamentMatchupType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ContestPageCollector(
    private val dispatcher: CoroutineDispatcher,
    private val viewModel: HomeViewModel,
    private val currentUser: LucraUser,
) : FlowCollector<Async<Pair<String?, List<MatchupType>>>> {
    override suspend fun emit(value: Async<Pair<String?, List<MatchupType>>>) {
        withContext(dispatcher) {
            when (value) {
                is Success -> {
                    val (cursor, matchups) = value.invoke()
                    // Existing contests come first, so distinctBy keeps the held copy when a page
                    // repeats an id; e.g. held ids [1,2] plus page [2,3] gives [1,2,3].
                    val mergedUniqueMatchups = (viewModel.allPublicContests.map { it.contest } + matchups).distinctBy { it.id }
                    // Paging continues only when the page had matchups, all were duplicates
                    // (merged size equals held size) and a next cursor exists; e.g. held [1,2],
                    // page [2] and a cursor gives 2 == 2, so the next page is requested. An empty
                    // page or a null cursor ends paging.
                    val shouldQueryMore = matchups.isNotEmpty() && mergedUniqueMatchups.size == viewModel.allPublicContests.size && cursor != null
                    // Cursor and page count are updated on both branches, before any further query
                    // is issued.
                    viewModel.cursor = cursor
                    viewModel.currentPage++

                    if (shouldQueryMore) {
                        // allPublicContests is not reassigned here, so the held list stays as it
                        // was while the next page is requested.
                        viewModel.queryContests()
                    } else {
                        // Replaces the held list with every merged matchup wrapped by type.
                        // Top-level matchups, recreational or not, are marked as invites and
                        // tournaments are not. Every item takes its fee rate, accept window and
                        // team size from the view model's configuration.
                        viewModel.allPublicContests = mergedUniqueMatchups.map { matchup ->
                            when (matchup) {
                                is TopLevelMatchupType -> when (matchup.subtype) {
                                    is RecreationalGame ->
                                        GamesContestListItem(
                                            matchup,
                                            currentUser,
                                            viewModel.configuration.winnerFeeRate,
                                            isInvite = true,
                                            liveContestMaxAcceptMinutes = viewModel.configuration.liveContestMaxAcceptMinutes,
                                            teamMaxCapacity = viewModel.configuration.maxTeamSize
                                        )
                                    else ->
                                        TopLevelContestListItem(
                                            matchup,
                                            currentUser,
                                            viewModel.configuration.winnerFeeRate,
                                            isInvite = true,
                                            liveContestMaxAcceptMinutes = viewModel.configuration.liveContestMaxAcceptMinutes,
                                            teamMaxCapacity = viewModel.configuration.maxTeamSize
                                        )
                                }
                                is GamesMatchupType -> TODO("Legacy GamesMatchupType is not supported on HomeViewModel")
                                is TournamentMatchupType -> TournamentContestListItem(
                                    matchup,
                                    currentUser,
                                    viewModel.configuration.winnerFeeRate,
                                    isInvite = false,
                                    liveContestMaxAcceptMinutes = viewModel.configuration.liveContestMaxAcceptMinutes,
                                    teamMaxCapacity = viewModel.configuration.maxTeamSize
                                )
                            }
                        }
                        // Subscription and feed rebuild run only after allPublicContests has been
                        // replaced, so both use the new list together with the current take-em
                        // matchups.
                        viewModel.subscribeToContests()
                        viewModel.publicFeedListItems = combineToPublicFeedListItem(
                            contestList = viewModel.allPublicContests,
                            takeEmList = viewModel.takeEmMatchups
                        )
                        // Loading and refresh flags are cleared only once a page is stored, not
                        // while paging past duplicate-only pages.
                        viewModel.isInitializingPublic = false
                        viewModel.refreshingFeed = false
                        viewModel.isPullRefreshing = false
                    }
                }
                is Fail -> {
                    viewModel.lucraLogger.logNonFatalException(
                        exception = value.error,
                        message = "Failed to load public feed contests",
                    )
                    // On failure, the held contests, cursor and page count are left as they were.
                    viewModel._uiState.value = ContestListUiState.Error("Unable to load public feed")
                    viewModel.isInitializingPublic = false
                    viewModel.isPullRefreshing = false
                }
                else -> Unit
            }
        }
    }
}
