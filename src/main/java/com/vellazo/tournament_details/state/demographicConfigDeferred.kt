/*
 * Loads demographic user properties from the flag repository, falling back to default-constructed
 * properties when none come back.
 */
package com.vellazo.tournament_details.state

import com.vellazo.DemographicUserProperties

internal suspend fun TournamentDetailsViewModel.demographicConfigDeferred(): DemographicUserProperties {
    return featuredFlagRepository.getDemographicUserProperties() ?: DemographicUserProperties()
}
