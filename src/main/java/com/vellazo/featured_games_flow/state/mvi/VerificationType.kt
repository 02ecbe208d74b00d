/*
 * Sealed set of two data-free verification kinds, so a when over it can be exhaustive.
 */
package com.vellazo.featured_games_flow.state.mvi

sealed interface VerificationType {
    data object FullKYC : VerificationType
    data object DemographicOnly : VerificationType
}
