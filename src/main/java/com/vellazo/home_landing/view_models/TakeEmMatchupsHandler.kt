/*
 * Applies one take-em matchups result, fixed at construction, to the view model each time it is
 * invoked.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.contest_list_item.combineToPublicFeedListItem
import com.vellazo.matchup.TakeEmMatchup

private class TakeEmMatchupsHandler(
    private val value: Async<List<TakeEmMatchup>>,
    private val viewModel: HomeViewModel,
) {
    operator fun invoke() {
        when (value) {
            is Success -> {
                viewModel.takeEmMatchups = value()
                // The feed is rebuilt from the new take-em list and the public contests already
                // held, in the same way the contest page success path rebuilds it, so either
                // update refreshes the combined feed.
                viewModel.publicFeedListItems = combineToPublicFeedListItem(
                    contestList = viewModel.allPublicContests,
                    takeEmList = viewModel.takeEmMatchups
                )
            }
            is Fail -> {
                // On failure, the previous take-em matchups and the feed are left unchanged.
                viewModel.lucraLogger.logNonFatalException(
                    exception = value.error,
                    message = "TakeEm matchups failed network request"
                )
            }
            else -> Unit
        }
    }
}
