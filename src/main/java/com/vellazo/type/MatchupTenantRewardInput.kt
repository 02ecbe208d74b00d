/*
 * Carries GraphQL input values describing a tenant reward, identified by the required intent_id.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields left as Optional.Absent are omitted from the request, while Optional.Present(null) sends
 * an explicit null.
 */
data class MatchupTenantRewardInput(
  val banner_icon_url: Optional<String?> = Optional.Absent,
  val descriptor: Optional<String?> = Optional.Absent,
  val disclaimer: Optional<String?> = Optional.Absent,
  val icon_url: Optional<String?> = Optional.Absent,
  val intent_id: String,
  val metadata: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
)
