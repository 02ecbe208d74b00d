/*
 * Events the matchup view model sends its UI: show the text-share menu, open demographic
 * collection, or report a shared contest and how to navigate back.
 */
package com.vellazo.create_sports_contest_flow.view_models

import com.vellazo.NavigationBackStrategy

internal sealed interface CreateAllSportsMatchupSideEffect {
    data class PromptTextShareSystemMenu(val text: String) : CreateAllSportsMatchupSideEffect

    data object NavigateToCollectDemographicInfo : CreateAllSportsMatchupSideEffect

    data class ContestShared(
        val contestId: String,
        val navigationBackStrategy: NavigationBackStrategy
    ) : CreateAllSportsMatchupSideEffect
}
