/*
 * Forwards each create-another intent from the view model to navigation; the Nothing return type
 * means it suspends until cancelled.
 */
package com.vellazo.contest_details

suspend fun createAnotherNavigationEffect(
    viewModel: TopLevelContestDetailsViewModel,
    navigateToCreateTopLevelMatchup: (matchupId: String?) -> Unit
): Nothing = viewModel.createAnotherNavigationIntent.collect(
    CreateAnotherNavigationCollector(navigateToCreateTopLevelMatchup)
)
