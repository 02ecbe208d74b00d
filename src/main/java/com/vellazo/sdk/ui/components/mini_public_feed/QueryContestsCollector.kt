package com.vellazo.sdk.ui.components.mini_public_feed

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.contest_list_item.combineToPublicFeedListItem
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.TopLevelMatchupType

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a page of public contests and merges it into the feed
 */
internal class QueryContestsCollector(
    private val viewModel: MiniPublicFeedViewModel,
    private val currentUser: LucraUser
) : FlowCollector<Async<Pair<String?, List<MatchupType>>>> {
    override suspend fun emit(value: Async<Pair<String?, List<MatchupType>>>) {
        if (value is Success) {
            val (cursor, publicContests) = value()
            // distinctBy keeps the first item per id, so contests already shown win over the new
            // page. For example, shown ids [1,2] plus page [2,3] give [1,2,3], with 2 taken from
            // the shown list.
            val allMatchups = (viewModel.allPublicContests.map { it.contest } + publicContests).distinctBy { it.id }
            val requery = publicContests.isNotEmpty() && allMatchups.isEmpty() && cursor != null

            viewModel.cursor = cursor
            viewModel.currentPage++
            if (requery) {
                viewModel.queryContests()
            } else {
                // Only TopLevelMatchupType items survive; other MatchupType subtypes in the page
                // are dropped.
                viewModel.allPublicContests = allMatchups
                    .filterIsInstance<TopLevelMatchupType>()
                    .map { contest ->
                        TopLevelContestListItem(
                            contest = contest,
                            currentUser = currentUser,
                            winnerFeeRate = viewModel.configuration.winnerFeeRate,
                            isInvite = true,
                            liveContestMaxAcceptMinutes = viewModel.configuration.liveContestMaxAcceptMinutes,
                            teamMaxCapacity = viewModel.configuration.maxTeamSize
                        )
                    }
                // Feed items combine the top-level contests with the take-em matchups.
                viewModel.publicFeedListItems = combineToPublicFeedListItem(
                    contestList = viewModel.allPublicContests,
                    takeEmList = viewModel.takeEmMatchups
                )
                viewModel._uiState.value = PublicFeedModuleUiState.Success
                // Subscribes only after the list and Success state are in place.
                viewModel.subscribeToContests()
            }
        } else if (value is Fail) {
            // The error is logged, but the user sees only a fixed message. Non-Success, non-Fail
            // states change nothing.
            viewModel.lucraLogger.logNonFatalException(
                exception = value.error,
                message = "error loading home public contests"
            )
            viewModel._uiState.value = PublicFeedModuleUiState.Error(message = "Unable to load public feed")
        }
    }
}
