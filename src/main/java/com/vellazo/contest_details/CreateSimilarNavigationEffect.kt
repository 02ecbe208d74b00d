/*
 * Forwards each create-similar intent from the view model to navigation; the Nothing return type
 * means it suspends until cancelled.
 */
package com.vellazo.contest_details

suspend fun createSimilarNavigationEffect(
    viewModel: TopLevelContestDetailsViewModel,
    navigateToCreateTopLevelMatchup: (matchupId: String?) -> Unit
): Nothing = viewModel.createSimilarNavigationIntent.collect(
    CreateSimilarNavigationCollector(navigateToCreateTopLevelMatchup)
)
