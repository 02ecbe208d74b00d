/*
 * Input with required player IDs; maxRecommendations is sent only when Present.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class GetRecommendedMatchupsInput(
  val maxRecommendations: Optional<Int?> = Optional.Absent,
  val playerIds: List<String>,
)
